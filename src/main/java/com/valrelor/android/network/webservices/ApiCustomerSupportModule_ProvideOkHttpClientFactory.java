/*
 * Dagger factory that builds the customer support OkHttpClient by passing an
 * HttpLoggingInterceptor from its provider to ApiCustomerSupportModule.provideOkHttpClient. The
 * interceptor is the only dependency this factory supplies.
 */
package com.valrelor.android.network.webservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiCustomerSupportModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiCustomerSupportModule module;

  /**
   * Read only when get() runs.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiCustomerSupportModule_ProvideOkHttpClientFactory(ApiCustomerSupportModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Fetches the interceptor and calls the module on every call, so repeated gets yield whatever
    // the module method returns each time.
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static ApiCustomerSupportModule_ProvideOkHttpClientFactory create(
      ApiCustomerSupportModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiCustomerSupportModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiCustomerSupportModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module is turned into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
  }
}
