/*
 * Builds SignupEmailViewModel instances for Dagger from providers of an Environment, an
 * AuthRouter, a Scheduler and a OnceLogger. The factory comes from create or the constructor; its
 * get method asks each provider for one value and forwards all four to newInstance, which calls
 * the view model constructor. Code holding the four values already can call newInstance itself and
 * skip the providers.
 */
package com.valrelor.android.v3.features.signup.signup.email;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupEmailViewModel_Factory implements Factory<SignupEmailViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupEmailViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupEmailViewModel get() {
    // Every provider is queried anew on each call, in the constructor's argument order, so any
    // sharing of instances depends entirely on how those providers are scoped.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupEmailViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupEmailViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * Forwards its arguments unchanged and unchecked.
   */
  public static SignupEmailViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupEmailViewModel(env, router, mainThreadScheduler, logger);
  }
}
