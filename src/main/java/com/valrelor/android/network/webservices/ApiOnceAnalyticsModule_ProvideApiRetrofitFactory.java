/*
 * Dagger factory for the analytics Retrofit. It passes only an OkHttpClient from its provider to
 * ApiOnceAnalyticsModule.provideApiRetrofit, with no Moshi argument unlike the customer support
 * Retrofit factory.
 */
package com.valrelor.android.network.webservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiOnceAnalyticsModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiOnceAnalyticsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiOnceAnalyticsModule_ProvideApiRetrofitFactory(ApiOnceAnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client at call time and rebuilds through the module on every call.
    return provideApiRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiOnceAnalyticsModule_ProvideApiRetrofitFactory create(
      ApiOnceAnalyticsModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiOnceAnalyticsModule_ProvideApiRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideApiRetrofit(ApiOnceAnalyticsModule instance,
      OkHttpClient okHttpClient) {
    // Throws if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(okHttpClient));
  }
}
