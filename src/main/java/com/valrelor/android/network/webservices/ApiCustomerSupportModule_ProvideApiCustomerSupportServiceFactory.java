/*
 * Dagger factory producing ApiCustomerSupportService by passing a Retrofit from its provider to
 * ApiCustomerSupportModule.provideApiCustomerSupportService.
 */
package com.valrelor.android.network.webservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory implements Factory<ApiCustomerSupportService> {
  private final ApiCustomerSupportModule module;

  /**
   * Which Retrofit instance arrives depends on the binding wired to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory(
      ApiCustomerSupportModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCustomerSupportService get() {
    // Pulls the Retrofit at call time and asks the module for a new service result each time;
    // nothing is cached in this factory.
    return provideApiCustomerSupportService(module, retrofitProvider.get());
  }

  public static ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory create(
      ApiCustomerSupportModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiCustomerSupportModule_ProvideApiCustomerSupportServiceFactory(module, retrofitProvider);
  }

  public static ApiCustomerSupportService provideApiCustomerSupportService(
      ApiCustomerSupportModule instance, Retrofit retrofit) {
    // Null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCustomerSupportService(retrofit));
  }
}
