/*
 * Dagger Factory that builds a fresh ChooseLoginMethodViewModel on each get from five
 * dependencies: an Environment, an AuthUseCase, an AuthRouter, a Scheduler and a OnceLogger. Every
 * get call reads all five providers again and passes the values to newInstance, which calls the
 * constructor in the same order.
 */
package com.valrelor.android.v3.features.signup.login;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseLoginMethodViewModel_Factory implements Factory<ChooseLoginMethodViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  // Provides an AuthRouter despite the general field name; it becomes the view model's router
  // argument.
  private final Provider<AuthRouter> routerProvider;

  // Scheduler handed to the view model as mainThreadScheduler; the thread it targets is decided by
  // its binding.
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public ChooseLoginMethodViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChooseLoginMethodViewModel get() {
    // Java evaluates these get calls left to right, so the providers run in constructor order, env
    // first and logger last.
    return newInstance(envProvider.get(), authUseCaseProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static ChooseLoginMethodViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new ChooseLoginMethodViewModel_Factory(envProvider, authUseCaseProvider, routerProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  public static ChooseLoginMethodViewModel newInstance(Environment env, AuthUseCase auc,
      AuthRouter router, Scheduler mainThreadScheduler, OnceLogger logger) {
    return new ChooseLoginMethodViewModel(env, auc, router, mainThreadScheduler, logger);
  }
}
