/*
 * Dagger factory that yields SharedPrefsUtils. Each get() fetches a Context from contextProvider
 * and passes it to the module's provideSharedPrefsUtils. No instance is cached here.
 */
package com.valrelor.android;

import android.content.Context;

import com.valrelor.android.libs.utils.SharedPrefsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideSharedPrefsUtilsFactory implements Factory<SharedPrefsUtils> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  public OnceApplicationModule_ProvideSharedPrefsUtilsFactory(OnceApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsUtils get() {
    // The context is resolved at this call, not when the factory is built, so a provider that is
    // not ready at construction is still fine.
    return provideSharedPrefsUtils(module, contextProvider.get());
  }

  public static OnceApplicationModule_ProvideSharedPrefsUtilsFactory create(
      OnceApplicationModule module, Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvideSharedPrefsUtilsFactory(module, contextProvider);
  }

  public static SharedPrefsUtils provideSharedPrefsUtils(OnceApplicationModule instance,
      Context context) {
    // Throws rather than returning null if the module yields no instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsUtils(context));
  }
}
