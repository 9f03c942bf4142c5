/*
 * Builds PickConnectionViewModel instances for Dagger. Each get() queries the stored providers for
 * an Environment, a Scheduler and a OnceLogger, in that order. It passes them to the view model's
 * constructor through newInstance, so every call yields a new instance.
 */
package com.valrelor.android.v3.features.main.connections;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PickConnectionViewModel_Factory implements Factory<PickConnectionViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public PickConnectionViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    this.environmentProvider = environmentProvider;
    this.schedulerProvider = schedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public PickConnectionViewModel get() {
    // Providers are read on every call rather than cached, so each view model gets whatever its
    // providers return at that moment.
    return newInstance(environmentProvider.get(), schedulerProvider.get(), lProvider.get());
  }

  public static PickConnectionViewModel_Factory create(
      Provider<Environment> environmentProvider, Provider<Scheduler> schedulerProvider,
      Provider<OnceLogger> lProvider) {
    return new PickConnectionViewModel_Factory(environmentProvider, schedulerProvider, lProvider);
  }

  /**
   * Builds the view model straight from given dependencies, without any providers.
   */
  public static PickConnectionViewModel newInstance(Environment environment, Scheduler scheduler,
      OnceLogger l) {
    return new PickConnectionViewModel(environment, scheduler, l);
  }
}
