/*
 * Builds CuratedUsersViewModelV2 instances for Dagger. create captures the providers for the
 * environment, scheduler and logger. Each get call pulls one value from every provider and hands
 * the three to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * repeated get calls yield separate view models.
 */
package com.valrelor.android.v3.features.curated;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CuratedUsersViewModelV2_Factory implements Factory<CuratedUsersViewModelV2> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public CuratedUsersViewModelV2_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CuratedUsersViewModelV2 get() {
    // The arguments follow the constructor's parameter order: environment, scheduler, logger.
    return newInstance(envProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static CuratedUsersViewModelV2_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new CuratedUsersViewModelV2_Factory(envProvider, schedulerProvider, loggerProvider);
  }

  /**
   * This method is static, so it can build the view model from dependencies that already exist,
   * with no providers involved.
   */
  public static CuratedUsersViewModelV2 newInstance(Environment env, Scheduler scheduler,
      OnceLogger logger) {
    return new CuratedUsersViewModelV2(env, scheduler, logger);
  }
}
