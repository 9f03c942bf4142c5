/*
 * Builds SignupAgeViewModel instances for Dagger from four providers: environment, auth router,
 * main-thread scheduler and once-logger. Unlike the ChooseSignupMethodViewModel factory, it takes
 * no auth use case. get() pulls a value from each provider on every call and forwards the values
 * to newInstance, so each call yields a new view model. create() is the static entry point that
 * wires the providers in.
 */
package com.valrelor.android.v3.features.signup.signup.age;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupAgeViewModel_Factory implements Factory<SignupAgeViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupAgeViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupAgeViewModel get() {
    // Provider values are fetched in constructor order each time; none is stored between calls.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupAgeViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupAgeViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * Builds the view model directly from values already in hand, with no providers involved;
   * authRouter becomes the second constructor argument.
   */
  public static SignupAgeViewModel newInstance(Environment env, AuthRouter authRouter,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupAgeViewModel(env, authRouter, mainThreadScheduler, logger);
  }
}
