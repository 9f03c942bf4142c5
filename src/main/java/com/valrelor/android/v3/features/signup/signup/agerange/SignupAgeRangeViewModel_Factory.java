/*
 * Builds SignupAgeRangeViewModel instances for Dagger from four providers: environment, auth
 * router, main-thread scheduler and once-logger, the same set the SignupAgeViewModel factory uses.
 * get() pulls a value from each provider on every call and forwards the values to newInstance, so
 * each call yields a new view model. create() is the static entry point that wires the providers
 * in.
 */
package com.valrelor.android.v3.features.signup.signup.agerange;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupAgeRangeViewModel_Factory implements Factory<SignupAgeRangeViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupAgeRangeViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupAgeRangeViewModel get() {
    // Provider values are fetched in constructor order on each call; none is kept between calls.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupAgeRangeViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupAgeRangeViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * Builds the view model directly from values already in hand; the arguments reach the
   * constructor unchanged and unchecked, in order env, authRouter, mainThreadScheduler, logger.
   */
  public static SignupAgeRangeViewModel newInstance(Environment env, AuthRouter authRouter,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupAgeRangeViewModel(env, authRouter, mainThreadScheduler, logger);
  }
}
