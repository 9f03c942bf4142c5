/*
 * Dagger factory that assembles ApiCustomerSupportType from three dependencies: the customer
 * support service, the app's PackageInfo and a Moshi instance. get() resolves each from its
 * provider and passes them to ApiCustomerSupportModule.provideApiCustomerSupportType. The factory
 * holds only the module and the providers.
 */
package com.valrelor.android.network.webservices;

import android.content.pm.PackageInfo;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory implements Factory<ApiCustomerSupportType> {
  private final ApiCustomerSupportModule module;

  /**
   * This and the next two providers are read only inside get(), never in the constructor.
   */
  private final Provider<ApiCustomerSupportService> apiCustomerSupportServiceProvider;

  private final Provider<PackageInfo> packageInfoProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory(
      ApiCustomerSupportModule module,
      Provider<ApiCustomerSupportService> apiCustomerSupportServiceProvider,
      Provider<PackageInfo> packageInfoProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apiCustomerSupportServiceProvider = apiCustomerSupportServiceProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiCustomerSupportType get() {
    // Dependencies are resolved in argument order: service, then PackageInfo, then Moshi. A
    // failure in an earlier provider stops the later ones from being asked. Every call runs the
    // module method again.
    return provideApiCustomerSupportType(module, apiCustomerSupportServiceProvider.get(), packageInfoProvider.get(), moshiProvider.get());
  }

  public static ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory create(
      ApiCustomerSupportModule module,
      Provider<ApiCustomerSupportService> apiCustomerSupportServiceProvider,
      Provider<PackageInfo> packageInfoProvider, Provider<Moshi> moshiProvider) {
    // Gives generated components a single place to build the factory from its module and
    // providers.
    return new ApiCustomerSupportModule_ProvideApiCustomerSupportTypeFactory(module, apiCustomerSupportServiceProvider, packageInfoProvider, moshiProvider);
  }

  public static ApiCustomerSupportType provideApiCustomerSupportType(
      ApiCustomerSupportModule instance,
      ApiCustomerSupportService apiCustomerSupportService, PackageInfo packageInfo, Moshi moshi) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCustomerSupportType(apiCustomerSupportService, packageInfo, moshi));
  }
}
