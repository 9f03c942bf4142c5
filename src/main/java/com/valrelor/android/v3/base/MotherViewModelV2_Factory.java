/*
 * Dagger factory that builds MotherViewModelV2 from three providers. get() pulls an Environment, a
 * Scheduler and a OnceLogger from the providers, in that order, and passes them to newInstance.
 * Each call to get() therefore yields a fresh view model and asks every provider again. create is
 * the static entry point. newInstance lets a caller that already holds the three values skip the
 * providers.
 */
package com.valrelor.android.v3.base;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MotherViewModelV2_Factory implements Factory<MotherViewModelV2> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public MotherViewModelV2_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MotherViewModelV2 get() {
    return newInstance(envProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static MotherViewModelV2_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new MotherViewModelV2_Factory(envProvider, schedulerProvider, loggerProvider);
  }

  public static MotherViewModelV2 newInstance(Environment env, Scheduler scheduler,
      OnceLogger logger) {
    return new MotherViewModelV2(env, scheduler, logger);
  }
}
