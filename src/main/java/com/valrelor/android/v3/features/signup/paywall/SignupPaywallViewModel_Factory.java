/*
 * Builds SignupPaywallViewModel for Dagger from three providers: environment, main-thread
 * scheduler and logger. create wraps them, get resolves each one and calls newInstance, and
 * newInstance passes the values to the constructor in that order.
 */
package com.valrelor.android.v3.features.signup.paywall;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupPaywallViewModel_Factory implements Factory<SignupPaywallViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SignupPaywallViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignupPaywallViewModel get() {
    // The providers are resolved afresh on each call, so each call returns a new view model.
    return newInstance(envProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static SignupPaywallViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new SignupPaywallViewModel_Factory(envProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  public static SignupPaywallViewModel newInstance(Environment env, Scheduler mainThreadScheduler,
      OnceLogger logger) {
    // Nothing is null-checked here; the arguments go to the constructor unchanged, in the order of
    // its parameters.
    return new SignupPaywallViewModel(env, mainThreadScheduler, logger);
  }
}
