/*
 * Builds HobbiesViewModel instances for Dagger from four providers, which are fixed at
 * construction. Each get() takes one fresh value from every provider, in constructor order, and
 * passes them to newInstance. Whether the environment, router, scheduler and logger are shared
 * depends on the scoping of each provider.
 */
package com.valrelor.android.v3.features.signup.signup.hobbies;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class HobbiesViewModel_Factory implements Factory<HobbiesViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainTheadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public HobbiesViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainTheadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainTheadSchedulerProvider = mainTheadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HobbiesViewModel get() {
    // Providers are read on every call and nothing is cached, so each get() yields a new view
    // model.
    return newInstance(envProvider.get(), routerProvider.get(), mainTheadSchedulerProvider.get(), loggerProvider.get());
  }

  public static HobbiesViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainTheadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new HobbiesViewModel_Factory(envProvider, routerProvider, mainTheadSchedulerProvider, loggerProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold all four dependencies and
   * have no providers.
   */
  public static HobbiesViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainTheadScheduler, OnceLogger logger) {
    return new HobbiesViewModel(env, router, mainTheadScheduler, logger);
  }
}
