/*
 * Builds SignupFirstMatchViewModel for Dagger from four dependencies: Environment, AuthRouter, a
 * main-thread Scheduler and OnceLogger. Each sits behind its own provider; get() resolves them and
 * calls newInstance(), which passes them to the constructor in the same order. create() wraps a
 * set of providers, while newInstance() builds the view model straight from values already
 * resolved.
 */
package com.valrelor.android.v3.features.signup.signup.match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupFirstMatchViewModel_Factory implements Factory<SignupFirstMatchViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulersProvider;

  private final Provider<OnceLogger> onceLoggerProvider;

  public SignupFirstMatchViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulersProvider,
      Provider<OnceLogger> onceLoggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulersProvider = mainThreadSchedulersProvider;
    this.onceLoggerProvider = onceLoggerProvider;
  }

  @Override
  public SignupFirstMatchViewModel get() {
    // Each call queries all four providers and builds a new view model, so no instance is reused
    // by the factory itself.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulersProvider.get(), onceLoggerProvider.get());
  }

  public static SignupFirstMatchViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulersProvider,
      Provider<OnceLogger> onceLoggerProvider) {
    return new SignupFirstMatchViewModel_Factory(envProvider, routerProvider, mainThreadSchedulersProvider, onceLoggerProvider);
  }

  /**
   * Parameter order must follow the constructor; all four types differ, so a reordering is a
   * compile error rather than a wrong wiring.
   */
  public static SignupFirstMatchViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainThreadSchedulers, OnceLogger onceLogger) {
    return new SignupFirstMatchViewModel(env, router, mainThreadSchedulers, onceLogger);
  }
}
