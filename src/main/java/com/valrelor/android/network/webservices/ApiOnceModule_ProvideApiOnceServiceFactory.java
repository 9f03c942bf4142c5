/*
 * Dagger factory producing ApiOnceService by passing a Retrofit from its provider to
 * ApiOnceModule.provideApiOnceService.
 */
package com.valrelor.android.network.webservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiOnceModule_ProvideApiOnceServiceFactory implements Factory<ApiOnceService> {
  private final ApiOnceModule module;

  /**
   * The Retrofit received depends on the binding wired to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiOnceModule_ProvideApiOnceServiceFactory(ApiOnceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiOnceService get() {
    // Resolves the Retrofit and calls the module on every get(); this factory caches nothing.
    return provideApiOnceService(module, retrofitProvider.get());
  }

  public static ApiOnceModule_ProvideApiOnceServiceFactory create(ApiOnceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiOnceModule_ProvideApiOnceServiceFactory(module, retrofitProvider);
  }

  public static ApiOnceService provideApiOnceService(ApiOnceModule instance, Retrofit retrofit) {
    // A null service from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOnceService(retrofit));
  }
}
