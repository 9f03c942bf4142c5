/*
 * Builds a Retrofit for Dagger by taking an OkHttpClient and a Moshi from their providers and
 * passing both to the module's provideApiRetrofit. The static create wraps the inputs in a
 * factory, while the static provideApiRetrofit runs the module method directly.
 */
package com.valrelor.android.network.webservices;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiOnceModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApiOnceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiOnceModule_ProvideApiRetrofitFactory(
      ApiOnceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() reads both providers again, so sharing one client or Moshi across calls depends
    // on their scoping.
    return provideApiRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApiOnceModule_ProvideApiRetrofitFactory create(
      ApiOnceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new ApiOnceModule_ProvideApiRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideApiRetrofit(
      ApiOnceModule instance, OkHttpClient client, Moshi moshi) {
    // A null Retrofit from the module throws NullPointerException here, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(client, moshi));
  }
}
