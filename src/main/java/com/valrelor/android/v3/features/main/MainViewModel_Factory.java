/*
 * Builds MainViewModel instances for Dagger. Each get() pulls an Environment, a Scheduler and a
 * OnceLogger from the three stored providers and passes them, in that order, to the constructor
 * through newInstance.
 */
package com.valrelor.android.v3.features.main;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public MainViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public MainViewModel get() {
    // A new MainViewModel is built on every call; this factory keeps no instance.
    return newInstance(envProvider.get(), schedulerProvider.get(), lProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    return new MainViewModel_Factory(envProvider, schedulerProvider, lProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved.
   */
  public static MainViewModel newInstance(Environment env, Scheduler scheduler, OnceLogger l) {
    return new MainViewModel(env, scheduler, l);
  }
}
