/*
 * Builds WhoLikedMeViewModel instances from three providers. get pulls an Environment, a Scheduler
 * and a OnceLogger and passes them to newInstance, which calls the constructor with them in that
 * order. create only stores the providers, so no dependency is resolved until get runs, and each
 * get call yields a new view model.
 */
package com.valrelor.android.v3.features.main.wholikeme;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class WhoLikedMeViewModel_Factory implements Factory<WhoLikedMeViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public WhoLikedMeViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WhoLikedMeViewModel get() {
    return newInstance(envProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static WhoLikedMeViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new WhoLikedMeViewModel_Factory(envProvider, schedulerProvider, loggerProvider);
  }

  /**
   * Static so a caller that already holds the three values can build the view model without
   * providers; the argument order must match the constructor's.
   */
  public static WhoLikedMeViewModel newInstance(Environment env, Scheduler scheduler,
      OnceLogger logger) {
    return new WhoLikedMeViewModel(env, scheduler, logger);
  }
}
