/*
 * Builds PhoneNumberLoginViewModel instances for Dagger from five providers kept in fields. get
 * resolves each provider once per call and passes the results to newInstance, which calls the
 * constructor. create is the static way to wire the factory. The argument order in newInstance
 * must match the constructor: environment, auth router, phone number builder, main-thread
 * scheduler, logger.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PhoneNumberLoginViewModel_Factory implements Factory<PhoneNumberLoginViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<PhoneNumberBuilder> phoneNumberBuilderProvider;

  private final Provider<Scheduler> mainThreadSchedulersProvider;

  private final Provider<OnceLogger> loggerProvider;

  public PhoneNumberLoginViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<PhoneNumberBuilder> phoneNumberBuilderProvider,
      Provider<Scheduler> mainThreadSchedulersProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.phoneNumberBuilderProvider = phoneNumberBuilderProvider;
    this.mainThreadSchedulersProvider = mainThreadSchedulersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PhoneNumberLoginViewModel get() {
    // Every provider is queried again on each call and a new view model is constructed each time,
    // so this factory never caches an instance.
    return newInstance(envProvider.get(), routerProvider.get(), phoneNumberBuilderProvider.get(), mainThreadSchedulersProvider.get(), loggerProvider.get());
  }

  public static PhoneNumberLoginViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<PhoneNumberBuilder> phoneNumberBuilderProvider,
      Provider<Scheduler> mainThreadSchedulersProvider, Provider<OnceLogger> loggerProvider) {
    return new PhoneNumberLoginViewModel_Factory(envProvider, routerProvider, phoneNumberBuilderProvider, mainThreadSchedulersProvider, loggerProvider);
  }

  /**
   * Static, so a caller that already holds the five values can build the view model without
   * providers. Nothing is checked for null here; each argument goes to the constructor unchanged.
   */
  public static PhoneNumberLoginViewModel newInstance(Environment env, AuthRouter router,
      PhoneNumberBuilder phoneNumberBuilder, Scheduler mainThreadSchedulers, OnceLogger logger) {
    return new PhoneNumberLoginViewModel(env, router, phoneNumberBuilder, mainThreadSchedulers, logger);
  }
}
