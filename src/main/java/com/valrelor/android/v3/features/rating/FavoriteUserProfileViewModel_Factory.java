/*
 * Builds FavoriteUserProfileViewModel instances for Dagger from an Environment, an RxJava
 * Scheduler and a OnceLogger. The factory keeps three providers. Each get() resolves all three and
 * passes them to newInstance, which calls the constructor, so every call yields a new view model.
 */
package com.valrelor.android.v3.features.rating;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FavoriteUserProfileViewModel_Factory implements Factory<FavoriteUserProfileViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public FavoriteUserProfileViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.environmentProvider = environmentProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FavoriteUserProfileViewModel get() {
    // The provider order must match the constructor's parameters: environment, then scheduler,
    // then logger. A mismatch would not compile, because the three types differ.
    return newInstance(environmentProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static FavoriteUserProfileViewModel_Factory create(
      Provider<Environment> environmentProvider, Provider<Scheduler> schedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new FavoriteUserProfileViewModel_Factory(environmentProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build a view model without
   * providers.
   */
  public static FavoriteUserProfileViewModel newInstance(Environment environment,
      Scheduler scheduler, OnceLogger logger) {
    return new FavoriteUserProfileViewModel(environment, scheduler, logger);
  }
}
