/*
 * Builds BuyCrownsViewModel instances for Dagger. create wraps the environment, scheduler and
 * logger providers. Each get call then pulls one value from every provider and hands them to
 * newInstance, which calls the view model's constructor.
 */
package com.valrelor.android.v3.features.crown;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class BuyCrownsViewModel_Factory implements Factory<BuyCrownsViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public BuyCrownsViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BuyCrownsViewModel get() {
    // The argument order must match the order of the BuyCrownsViewModel constructor parameters:
    // environment, scheduler, then logger.
    return newInstance(envProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static BuyCrownsViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new BuyCrownsViewModel_Factory(envProvider, schedulerProvider, loggerProvider);
  }

  /**
   * This method is static, so code that already has the three dependencies can build the view
   * model without going through any provider.
   */
  public static BuyCrownsViewModel newInstance(Environment env, Scheduler scheduler,
      OnceLogger logger) {
    return new BuyCrownsViewModel(env, scheduler, logger);
  }
}
