/*
 * Builds SignupSexualityViewModel instances for Dagger. The constructor stores four providers, and
 * each get() call takes one value from each provider and hands them to newInstance, which calls
 * the view model's constructor. Nothing is cached here, so repeated get() calls yield separate
 * view models.
 */
package com.valrelor.android.v3.features.signup.signup.sexuality;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupSexualityViewModel_Factory implements Factory<SignupSexualityViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public SignupSexualityViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public SignupSexualityViewModel get() {
    // Values are requested in the constructor's argument order. Whether a provider returns a
    // shared object or a new one depends on that provider's own binding, not on this factory.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), lProvider.get());
  }

  /**
   * Wraps the given providers without resolving them. No dependency is fetched until get() runs.
   */
  public static SignupSexualityViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> lProvider) {
    return new SignupSexualityViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, lProvider);
  }

  /**
   * Builds the view model straight from already-resolved values, so a caller that holds the
   * dependencies needs no providers.
   */
  public static SignupSexualityViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainThreadScheduler, OnceLogger l) {
    return new SignupSexualityViewModel(env, router, mainThreadScheduler, l);
  }
}
