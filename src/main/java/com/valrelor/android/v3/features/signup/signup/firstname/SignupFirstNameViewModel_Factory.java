/*
 * Builds SignupFirstNameViewModel instances for Dagger from providers of an Environment, an
 * AuthRouter, a Scheduler and a OnceLogger. A caller gets the factory through create or the
 * constructor, then calls get, which fetches one value from each provider and hands all four to
 * newInstance. newInstance calls the view model constructor and can also be used directly when the
 * four values are already available.
 */
package com.valrelor.android.v3.features.signup.signup.firstname;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupFirstNameViewModel_Factory implements Factory<SignupFirstNameViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupFirstNameViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupFirstNameViewModel get() {
    // Each call asks every provider again, in the constructor's argument order, so whether
    // instances are shared depends only on how the providers are scoped.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupFirstNameViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupFirstNameViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * Passes its arguments through unchanged, with no checks.
   */
  public static SignupFirstNameViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupFirstNameViewModel(env, router, mainThreadScheduler, logger);
  }
}
