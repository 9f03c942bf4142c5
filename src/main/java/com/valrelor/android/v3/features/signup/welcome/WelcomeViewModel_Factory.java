/*
 * Builds WelcomeViewModel instances for Dagger. Both providers are held from construction, and
 * every get() resolves each one once and passes the results to newInstance, which calls the
 * two-argument constructor.
 */
package com.valrelor.android.v3.features.signup.welcome;

import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthRouter> routerProvider;

  public WelcomeViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<AuthRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Resolves the Analytics provider first and then the AuthRouter provider, matching the
    // constructor's parameter order. Each get() produces a separate view model.
    return newInstance(analyticsProvider.get(), routerProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AuthRouter> routerProvider) {
    // Only wraps the providers. Resolution is deferred to get().
    return new WelcomeViewModel_Factory(analyticsProvider, routerProvider);
  }

  /**
   * Direct construction from already-resolved values, with no providers involved.
   */
  public static WelcomeViewModel newInstance(Analytics analytics, AuthRouter router) {
    return new WelcomeViewModel(analytics, router);
  }
}
