/*
 * Builds an ApiOnceType for Dagger by taking an ApiOnceService and a Moshi from their providers
 * and passing both to the module's provideApiOnceType. The static create wraps the three inputs in
 * a factory, and the static provideApiOnceType lets a caller skip the providers.
 */
package com.valrelor.android.network.webservices;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiOnceModule_ProvideApiOnceTypeFactory implements Factory<ApiOnceType> {
  private final ApiOnceModule module;

  private final Provider<ApiOnceService> apiOnceServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiOnceModule_ProvideApiOnceTypeFactory(
      ApiOnceModule module,
      Provider<ApiOnceService> apiOnceServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiOnceServiceProvider = apiOnceServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiOnceType get() {
    // Both providers are read on every get(), so whether calls share one service or Moshi depends
    // on how those providers are scoped.
    return provideApiOnceType(module, apiOnceServiceProvider.get(), moshiProvider.get());
  }

  public static ApiOnceModule_ProvideApiOnceTypeFactory create(
      ApiOnceModule module,
      Provider<ApiOnceService> apiOnceServiceProvider,
      Provider<Moshi> moshiProvider) {
    return new ApiOnceModule_ProvideApiOnceTypeFactory(module, apiOnceServiceProvider, moshiProvider);
  }

  public static ApiOnceType provideApiOnceType(
      ApiOnceModule instance, ApiOnceService apiOnceService, Moshi moshi) {
    // A null from the module throws NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOnceType(apiOnceService, moshi));
  }
}
