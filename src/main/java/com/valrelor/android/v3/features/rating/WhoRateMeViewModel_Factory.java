package com.valrelor.android.v3.features.rating;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Builds WhoRateMeViewModel instances for Dagger from an Environment, an RxJava Scheduler and a
 * OnceLogger. Each get() resolves all three providers and passes them to newInstance, which calls
 * the constructor, so every call returns a new view model.
 */
public final class WhoRateMeViewModel_Factory implements Factory<WhoRateMeViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public WhoRateMeViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.environmentProvider = environmentProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WhoRateMeViewModel get() {
    // The provider order must follow the constructor's parameters: environment, then scheduler,
    // then logger.
    return newInstance(environmentProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static WhoRateMeViewModel_Factory create(Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new WhoRateMeViewModel_Factory(environmentProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build a view model without
   * providers.
   */
  public static WhoRateMeViewModel newInstance(Environment environment, Scheduler scheduler,
      OnceLogger logger) {
    return new WhoRateMeViewModel(environment, scheduler, logger);
  }
}
