/*
 * Builds SignupCongratsViewModel instances for Dagger from four providers, which are fixed when
 * the factory is constructed. Each get() takes one value from every provider, in constructor
 * order, and passes them to newInstance. Whether the environment, router, scheduler and logger are
 * shared between view models depends on how each provider is scoped.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupCongratsViewModel_Factory implements Factory<SignupCongratsViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupCongratsViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupCongratsViewModel get() {
    // Providers are read on every call and nothing is cached, so two get() calls produce two
    // separate view models.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupCongratsViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupCongratsViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold all four dependencies.
   */
  public static SignupCongratsViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupCongratsViewModel(env, router, mainThreadScheduler, logger);
  }
}
