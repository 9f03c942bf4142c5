/*
 * Builds VerifyPhoneSignupViewModel instances for Dagger from four Provider fields: environment,
 * router, main-thread scheduler and logger. create wraps the providers in a new factory. get()
 * resolves each provider on every call and passes the results to the static newInstance, which
 * calls the constructor directly. No view model is cached here, so each get() returns a new
 * instance.
 */
package com.valrelor.android.v3.features.signup.signup.phone;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneSignupViewModel_Factory implements Factory<VerifyPhoneSignupViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public VerifyPhoneSignupViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public VerifyPhoneSignupViewModel get() {
    // Provider order matches newInstance and the constructor. Each get() asks every provider once,
    // so unscoped bindings produce fresh dependencies per view model.
    return newInstance(envProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), lProvider.get());
  }

  public static VerifyPhoneSignupViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<OnceLogger> lProvider) {
    return new VerifyPhoneSignupViewModel_Factory(envProvider, routerProvider, mainThreadSchedulerProvider, lProvider);
  }

  public static VerifyPhoneSignupViewModel newInstance(Environment env, AuthRouter router,
      Scheduler mainThreadScheduler, OnceLogger l) {
    return new VerifyPhoneSignupViewModel(env, router, mainThreadScheduler, l);
  }
}
