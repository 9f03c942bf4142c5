/*
 * Dagger factory producing ApiOnceAnalyticsService by passing a Retrofit from its provider to
 * ApiOnceAnalyticsModule.provideApiOnceAnalyticsService.
 */
package com.valrelor.android.network.webservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory implements Factory<ApiOnceAnalyticsService> {
  private final ApiOnceAnalyticsModule module;

  /**
   * The Retrofit supplied depends on the binding wired in for the analytics module.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory(
      ApiOnceAnalyticsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiOnceAnalyticsService get() {
    // Resolves the Retrofit at call time and runs the module method again on every call, without
    // caching.
    return provideApiOnceAnalyticsService(module, retrofitProvider.get());
  }

  public static ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory create(
      ApiOnceAnalyticsModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsServiceFactory(module, retrofitProvider);
  }

  public static ApiOnceAnalyticsService provideApiOnceAnalyticsService(
      ApiOnceAnalyticsModule instance, Retrofit retrofit) {
    // Rejects a null service with an exception before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOnceAnalyticsService(retrofit));
  }
}
