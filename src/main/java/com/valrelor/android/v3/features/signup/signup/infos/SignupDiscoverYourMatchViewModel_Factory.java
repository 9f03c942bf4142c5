/*
 * Builds SignupDiscoverYourMatchViewModel instances for Dagger from five providers, which are
 * fixed when the factory is constructed. Unlike the other signup view models, it also takes an
 * AuthUseCase, placed between the router and the scheduler. Each get() takes one value from every
 * provider, in constructor order, and passes them to newInstance. Whether any dependency is shared
 * between view models depends on how its provider is scoped.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupDiscoverYourMatchViewModel_Factory implements Factory<SignupDiscoverYourMatchViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupDiscoverYourMatchViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupDiscoverYourMatchViewModel get() {
    // Providers are read on every call and nothing is cached, so each get() yields a new view
    // model. The argument order must match the view model constructor exactly.
    return newInstance(envProvider.get(), routerProvider.get(), authUseCaseProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupDiscoverYourMatchViewModel_Factory create(
      Provider<Environment> envProvider, Provider<AuthRouter> routerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new SignupDiscoverYourMatchViewModel_Factory(envProvider, routerProvider, authUseCaseProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  /**
   * Constructs the view model directly, for callers that already hold all five dependencies. The
   * constructor takes AuthUseCase third, so reordering the parameters here would silently swap
   * nothing but break compilation if the types change.
   */
  public static SignupDiscoverYourMatchViewModel newInstance(Environment env, AuthRouter router,
      AuthUseCase authUseCase, Scheduler mainThreadScheduler, OnceLogger logger) {
    return new SignupDiscoverYourMatchViewModel(env, router, authUseCase, mainThreadScheduler, logger);
  }
}
