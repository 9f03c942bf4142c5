/*
 * Builds ChooseSignupMethodViewModel instances for Dagger from five providers: environment, auth
 * use case, auth router, main-thread scheduler and once-logger. get() asks every provider for a
 * value on each call and passes the values to newInstance, which calls the view model constructor
 * in that same argument order. create() is the static entry point that wires the providers in.
 * newInstance lets a caller that already holds the dependencies build the view model directly.
 */
package com.valrelor.android.v3.features.signup.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ChooseSignupMethodViewModel_Factory implements Factory<ChooseSignupMethodViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AuthRouter> routerProvider;

  /**
   * Passed as the mainThreadScheduler argument; which scheduler this is depends on the binding
   * that supplies this provider.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public ChooseSignupMethodViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChooseSignupMethodViewModel get() {
    // Nothing is cached in this factory, so each call builds a new view model with freshly fetched
    // dependencies.
    return newInstance(envProvider.get(), authUseCaseProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static ChooseSignupMethodViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new ChooseSignupMethodViewModel_Factory(envProvider, authUseCaseProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * The parameters go straight to the constructor in order env, authUseCase, router,
   * mainThreadScheduler, logger, with no checks or defaults.
   */
  public static ChooseSignupMethodViewModel newInstance(Environment env, AuthUseCase authUseCase,
      AuthRouter router, Scheduler mainThreadScheduler, OnceLogger logger) {
    return new ChooseSignupMethodViewModel(env, authUseCase, router, mainThreadScheduler, logger);
  }
}
