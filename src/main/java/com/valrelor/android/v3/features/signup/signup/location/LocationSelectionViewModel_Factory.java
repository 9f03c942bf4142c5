/*
 * Builds LocationSelectionViewModel for Dagger from an Environment, a main-thread Scheduler and a
 * OnceLogger, each held behind its own provider. get() resolves the three providers and passes the
 * values to newInstance(), which calls the constructor in the same order.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<OnceLogger> onceLoggerProvider;

  public LocationSelectionViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadProvider, Provider<OnceLogger> onceLoggerProvider) {
    this.envProvider = envProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.onceLoggerProvider = onceLoggerProvider;
  }

  @Override
  public LocationSelectionViewModel get() {
    // Every provider is queried on each call and a fresh view model is built, so nothing is cached
    // here; any reuse of the dependencies depends only on what the providers hand back.
    return newInstance(envProvider.get(), mainThreadProvider.get(), onceLoggerProvider.get());
  }

  public static LocationSelectionViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadProvider, Provider<OnceLogger> onceLoggerProvider) {
    return new LocationSelectionViewModel_Factory(envProvider, mainThreadProvider, onceLoggerProvider);
  }

  public static LocationSelectionViewModel newInstance(Environment env, Scheduler mainThread,
      OnceLogger onceLogger) {
    return new LocationSelectionViewModel(env, mainThread, onceLogger);
  }
}
