/*
 * Dagger factory for SharedPreferences: on each get it fetches a Context and returns whatever the
 * module produces for that Context.
 */
package com.valrelor.android;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider; the Context is not requested until get.
   */
  public OnceApplicationModule_ProvideSharedPreferencesFactory(OnceApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static OnceApplicationModule_ProvideSharedPreferencesFactory create(OnceApplicationModule module, Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(OnceApplicationModule instance, Context context) {
    // A null from the module throws here instead of reaching the code that asked for preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
