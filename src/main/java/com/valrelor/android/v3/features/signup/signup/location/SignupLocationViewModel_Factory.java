/*
 * Builds SignupLocationViewModel for Dagger from five dependencies: Environment, LocationApi,
 * AuthRouter, a main-thread Scheduler and OnceLogger. The factory stores one provider per
 * dependency. get() resolves all five and hands them to newInstance(), which calls the constructor
 * in that same order. create() is the static route to a factory, and newInstance() lets a caller
 * build the view model from values it already holds, without going through providers.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.libs.LocationApi;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SignupLocationViewModel_Factory implements Factory<SignupLocationViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<LocationApi> locationApiProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<OnceLogger> onceLoggerProvider;

  public SignupLocationViewModel_Factory(Provider<Environment> envProvider,
      Provider<LocationApi> locationApiProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> onceLoggerProvider) {
    this.envProvider = envProvider;
    this.locationApiProvider = locationApiProvider;
    this.routerProvider = routerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.onceLoggerProvider = onceLoggerProvider;
  }

  @Override
  public SignupLocationViewModel get() {
    // All five providers are asked again on each call, so every get() produces a new view model
    // rather than a cached one.
    return newInstance(envProvider.get(), locationApiProvider.get(), routerProvider.get(), mainThreadSchedulerProvider.get(), onceLoggerProvider.get());
  }

  public static SignupLocationViewModel_Factory create(Provider<Environment> envProvider,
      Provider<LocationApi> locationApiProvider, Provider<AuthRouter> routerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> onceLoggerProvider) {
    return new SignupLocationViewModel_Factory(envProvider, locationApiProvider, routerProvider, mainThreadSchedulerProvider, onceLoggerProvider);
  }

  /**
   * Parameter order mirrors the constructor; the five types all differ, so swapping two arguments
   * here fails to compile instead of silently miswiring.
   */
  public static SignupLocationViewModel newInstance(Environment env, LocationApi locationApi,
      AuthRouter router, Scheduler mainThreadScheduler, OnceLogger onceLogger) {
    return new SignupLocationViewModel(env, locationApi, router, mainThreadScheduler, onceLogger);
  }
}
