/*
 * Builds ChemistryTestViewModel instances for Dagger from an Environment, a Scheduler and a
 * OnceLogger, each drawn from its provider. get() resolves all three providers on every call, so
 * each call builds a new view model. newInstance lets callers pass the dependencies themselves.
 */
package com.valrelor.android.v3.features.chemistry;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ChemistryTestViewModel_Factory implements Factory<ChemistryTestViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<OnceLogger> loggerProvider;

  public ChemistryTestViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChemistryTestViewModel get() {
    // Argument order must match the view model constructor: env, then the Scheduler from
    // mainThreadProvider, then logger.
    return newInstance(envProvider.get(), mainThreadProvider.get(), loggerProvider.get());
  }

  /**
   * create only stores the providers; none of them is resolved until get() runs.
   */
  public static ChemistryTestViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> mainThreadProvider, Provider<OnceLogger> loggerProvider) {
    return new ChemistryTestViewModel_Factory(envProvider, mainThreadProvider, loggerProvider);
  }

  public static ChemistryTestViewModel newInstance(Environment env, Scheduler mainThread,
      OnceLogger logger) {
    return new ChemistryTestViewModel(env, mainThread, logger);
  }
}
