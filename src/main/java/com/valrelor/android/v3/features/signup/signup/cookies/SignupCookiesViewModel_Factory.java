/*
 * Builds SignupCookiesViewModel instances for Dagger from four providers: an Environment, an
 * AuthRouter, a Scheduler and a OnceLogger. Callers obtain the factory through create or the
 * constructor, then call get, which pulls one value from each provider and hands them to
 * newInstance. newInstance can also be called directly by code that already holds the four values.
 */
package com.valrelor.android.v3.features.signup.signup.cookies;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupCookiesViewModel_Factory implements Factory<SignupCookiesViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupCookiesViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> authRouterProvider, Provider<Scheduler> mainThreadProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.authRouterProvider = authRouterProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupCookiesViewModel get() {
    // Each get call queries every provider again, in constructor argument order, so whether values
    // are shared between view models depends only on how the providers are scoped.
    return newInstance(envProvider.get(), authRouterProvider.get(), mainThreadProvider.get(), loggerProvider.get());
  }

  public static SignupCookiesViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> authRouterProvider, Provider<Scheduler> mainThreadProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupCookiesViewModel_Factory(envProvider, authRouterProvider, mainThreadProvider, loggerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checking them.
   */
  public static SignupCookiesViewModel newInstance(Environment env, AuthRouter authRouter,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupCookiesViewModel(env, authRouter, mainThreadScheduler, logger);
  }
}
