/*
 * Dagger factory that builds ApiOnceAnalyticsType from four dependencies: the current user, the
 * analytics service, a session string and Moshi. get() resolves each from its provider in that
 * order and passes them to ApiOnceAnalyticsModule.provideApiOnceAnalyticsType. The factory itself
 * stores only the module and the providers.
 */
package com.valrelor.android.network.webservices;

import com.valrelor.android.libs.CurrentUserType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory implements Factory<ApiOnceAnalyticsType> {
  private final ApiOnceAnalyticsModule module;

  /**
   * This provider and the three after it are read only inside get().
   */
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<ApiOnceAnalyticsService> apiOnceAnalyticsServiceProvider;

  /**
   * Supplies a plain String that the module receives as its session argument. The binding for this
   * provider decides which String that is.
   */
  private final Provider<String> sessionProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory(ApiOnceAnalyticsModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<ApiOnceAnalyticsService> apiOnceAnalyticsServiceProvider,
      Provider<String> sessionProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.apiOnceAnalyticsServiceProvider = apiOnceAnalyticsServiceProvider;
    this.sessionProvider = sessionProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiOnceAnalyticsType get() {
    // Resolution order is current user, service, session, then Moshi. An exception from one
    // provider stops the rest. Every call reaches the module anew.
    return provideApiOnceAnalyticsType(module, currentUserProvider.get(), apiOnceAnalyticsServiceProvider.get(), sessionProvider.get(), moshiProvider.get());
  }

  public static ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory create(
      ApiOnceAnalyticsModule module, Provider<CurrentUserType> currentUserProvider,
      Provider<ApiOnceAnalyticsService> apiOnceAnalyticsServiceProvider,
      Provider<String> sessionProvider, Provider<Moshi> moshiProvider) {
    // Lets generated components build the factory in one call with the module and all four
    // providers.
    return new ApiOnceAnalyticsModule_ProvideApiOnceAnalyticsTypeFactory(module, currentUserProvider, apiOnceAnalyticsServiceProvider, sessionProvider, moshiProvider);
  }

  public static ApiOnceAnalyticsType provideApiOnceAnalyticsType(ApiOnceAnalyticsModule instance,
      CurrentUserType currentUser, ApiOnceAnalyticsService apiOnceAnalyticsService,
      String session, Moshi moshi) {
    // A null result from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOnceAnalyticsType(currentUser, apiOnceAnalyticsService, session, moshi));
  }
}
