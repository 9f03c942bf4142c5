/*
 * Supplies a Router by passing an Analytics and a CurrentAppConfigType, taken from their
 * providers, to RouterModule.provideRouter. get() forwards to the static provideRouter, which
 * callers that already hold both values can also use directly. A null result from the module fails
 * at once instead of being returned.
 */
package com.valrelor.android.libs.rooters;

import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideRouterFactory implements Factory<Router> {
  private final RouterModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CurrentAppConfigType> currentAppConfigProvider;

  public RouterModule_ProvideRouterFactory(
      RouterModule module,
      Provider<Analytics> analyticsProvider,
      Provider<CurrentAppConfigType> currentAppConfigProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.currentAppConfigProvider = currentAppConfigProvider;
  }

  @Override
  public Router get() {
    // Both providers are asked on every call, and this factory keeps no result, so any reuse of
    // one Router depends on the module or the providers.
    return provideRouter(module, analyticsProvider.get(), currentAppConfigProvider.get());
  }

  public static RouterModule_ProvideRouterFactory create(
      RouterModule module,
      Provider<Analytics> analyticsProvider,
      Provider<CurrentAppConfigType> currentAppConfigProvider) {
    return new RouterModule_ProvideRouterFactory(module, analyticsProvider, currentAppConfigProvider);
  }

  public static Router provideRouter(
      RouterModule module, Analytics analytics, CurrentAppConfigType currentAppConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(analytics, currentAppConfig));
  }
}
