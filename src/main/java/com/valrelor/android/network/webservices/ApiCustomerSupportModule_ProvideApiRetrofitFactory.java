/*
 * Dagger factory for the Retrofit used by the customer support module. It combines an OkHttpClient
 * and a Moshi instance from its providers and passes both to
 * ApiCustomerSupportModule.provideApiRetrofit.
 */
package com.valrelor.android.network.webservices;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiCustomerSupportModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiCustomerSupportModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Moshi is passed alongside the HTTP client; the analytics module's Retrofit factory takes only
   * a client.
   */
  private final Provider<Moshi> moshiProvider;

  public ApiCustomerSupportModule_ProvideApiRetrofitFactory(ApiCustomerSupportModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Moshi. Each get() builds through the module again, because
    // this factory caches nothing.
    return provideApiRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApiCustomerSupportModule_ProvideApiRetrofitFactory create(
      ApiCustomerSupportModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new ApiCustomerSupportModule_ProvideApiRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideApiRetrofit(ApiCustomerSupportModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(okHttpClient, moshi));
  }
}
