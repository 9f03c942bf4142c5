/*
 * Dagger factory that builds a PassOrLikeHandlingHelper from the module, a OnceDBType and a
 * Context. Each get() pulls both dependencies from their providers and passes them to the static
 * providePassOrLikeHandlingSingleton, which calls the module. The factory caches nothing, so any
 * sharing of one helper instance comes from the module method or from scoping outside this class.
 */
package com.valrelor.android;

import android.content.Context;

import com.valrelor.android.libs.database.OnceDBType;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory implements Factory<PassOrLikeHandlingHelper> {
  private final OnceApplicationModule module;

  private final Provider<OnceDBType> onceDBProvider;

  private final Provider<Context> contextProvider;

  public OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory(
      OnceApplicationModule module, Provider<OnceDBType> onceDBProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.onceDBProvider = onceDBProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PassOrLikeHandlingHelper get() {
    // The database provider is queried before the context provider, matching the order of the
    // module method's parameters.
    return providePassOrLikeHandlingSingleton(module, onceDBProvider.get(), contextProvider.get());
  }

  public static OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory create(
      OnceApplicationModule module, Provider<OnceDBType> onceDBProvider,
      Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvidePassOrLikeHandlingSingletonFactory(module, onceDBProvider, contextProvider);
  }

  public static PassOrLikeHandlingHelper providePassOrLikeHandlingSingleton(
      OnceApplicationModule instance, OnceDBType onceDB, Context context) {
    // Throws instead of returning if the module method yields null, so get() never hands out a
    // null helper.
    return Preconditions.checkNotNullFromProvides(instance.providePassOrLikeHandlingSingleton(onceDB, context));
  }
}
