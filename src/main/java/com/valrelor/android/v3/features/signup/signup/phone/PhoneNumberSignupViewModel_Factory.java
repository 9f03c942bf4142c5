/*
 * Builds PhoneNumberSignupViewModel instances for Dagger from five Provider fields, one per
 * constructor argument. The static create method wraps the providers in a new factory. get()
 * resolves every provider afresh and hands the values to newInstance, which calls the view model
 * constructor directly. Because newInstance is static, code holding ready-made dependencies can
 * build the view model without any providers. This class caches no instance, so whether a
 * dependency is shared or new on each call depends only on how its provider was bound.
 */
package com.valrelor.android.v3.features.signup.signup.phone;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberBuilder;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberSignupViewModel_Factory implements Factory<PhoneNumberSignupViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<PhoneNumberBuilder> phoneNumberBuilderProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  // Supplies the OnceLogger passed as the constructor's last argument.
  private final Provider<OnceLogger> lProvider;

  public PhoneNumberSignupViewModel_Factory(Provider<Environment> envProvider,
      Provider<PhoneNumberBuilder> phoneNumberBuilderProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.phoneNumberBuilderProvider = phoneNumberBuilderProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public PhoneNumberSignupViewModel get() {
    // Each call asks all five providers once, in constructor order (environment, phone number
    // builder, router, main-thread scheduler, logger), so an unscoped binding yields a fresh
    // dependency for every view model built.
    return newInstance(envProvider.get(), phoneNumberBuilderProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), lProvider.get());
  }

  public static PhoneNumberSignupViewModel_Factory create(Provider<Environment> envProvider,
      Provider<PhoneNumberBuilder> phoneNumberBuilderProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> lProvider) {
    return new PhoneNumberSignupViewModel_Factory(envProvider, phoneNumberBuilderProvider, routerProvider, mainThreadSchedulerProvider, lProvider);
  }

  // The parameter order here must match the view model constructor, because get() relies on it.
  public static PhoneNumberSignupViewModel newInstance(Environment env,
      PhoneNumberBuilder phoneNumberBuilder, AuthRouter router, Scheduler mainThreadScheduler,
      OnceLogger l) {
    return new PhoneNumberSignupViewModel(env, phoneNumberBuilder, router, mainThreadScheduler, l);
  }
}
