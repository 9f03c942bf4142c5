package com.valrelor.android.network.webservices;

import com.valrelor.android.network.webservices.interceptors.ApiOnceRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient for Dagger by taking an ApiOnceRequestInterceptor and an
 * HttpLoggingInterceptor from their providers and passing both to the module's
 * provideOkHttpClient. The static create bundles the module with the two providers, and the static
 * provideOkHttpClient runs the module method without them. How the interceptors are ordered in the
 * client is decided inside the module.
 */
public final class ApiOnceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiOnceModule module;

  private final Provider<ApiOnceRequestInterceptor> apiOnceRequestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiOnceModule_ProvideOkHttpClientFactory(
      ApiOnceModule module,
      Provider<ApiOnceRequestInterceptor> apiOnceRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.apiOnceRequestInterceptorProvider = apiOnceRequestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptor providers are read on every get(), so whether each client gets new
    // interceptors depends on how those providers are scoped.
    return provideOkHttpClient(module, apiOnceRequestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiOnceModule_ProvideOkHttpClientFactory create(
      ApiOnceModule module,
      Provider<ApiOnceRequestInterceptor> apiOnceRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiOnceModule_ProvideOkHttpClientFactory(module, apiOnceRequestInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ApiOnceModule instance, ApiOnceRequestInterceptor requestInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // The arguments go to the module in its parameter order, request interceptor first. A null
    // client makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(requestInterceptor, loggingInterceptor));
  }
}
