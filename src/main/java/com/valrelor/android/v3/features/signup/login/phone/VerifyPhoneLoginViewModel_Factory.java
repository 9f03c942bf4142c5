/*
 * Builds VerifyPhoneLoginViewModel for Dagger from three providers: environment, main-thread
 * scheduler and logger. create wraps the providers, get resolves them and calls newInstance, and
 * newInstance calls the constructor with the values in that order.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class VerifyPhoneLoginViewModel_Factory implements Factory<VerifyPhoneLoginViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public VerifyPhoneLoginViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VerifyPhoneLoginViewModel get() {
    // All three providers are resolved again on each call, and a new view model is built every
    // time.
    return newInstance(envProvider.get(), mainThreadSchedulerProvider.get(), loggerProvider.get());
  }

  public static VerifyPhoneLoginViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new VerifyPhoneLoginViewModel_Factory(envProvider, mainThreadSchedulerProvider, loggerProvider);
  }

  public static VerifyPhoneLoginViewModel newInstance(Environment env,
      Scheduler mainThreadScheduler, OnceLogger logger) {
    // No null checks happen here; the arguments reach the constructor unchanged, so their order
    // must follow its parameters.
    return new VerifyPhoneLoginViewModel(env, mainThreadScheduler, logger);
  }
}
