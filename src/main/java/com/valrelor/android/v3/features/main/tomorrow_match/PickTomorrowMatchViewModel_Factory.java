/*
 * Dagger Factory that builds PickTomorrowMatchViewModel from an Environment, an RxJava Scheduler
 * and a OnceLogger. get() pulls one value from each of the three providers per call and passes
 * them to newInstance, so every call constructs a new view model. create only stores the
 * providers.
 */
package com.valrelor.android.v3.features.main.tomorrow_match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PickTomorrowMatchViewModel_Factory implements Factory<PickTomorrowMatchViewModel> {
  private final Provider<Environment> envProvider;

  /**
   * The scheduler is requested without a qualifier here. newInstance passes it on as the parameter
   * named computation.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public PickTomorrowMatchViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public PickTomorrowMatchViewModel get() {
    // The providers are queried in constructor-argument order: env, then scheduler, then logger.
    return newInstance(envProvider.get(), schedulerProvider.get(), lProvider.get());
  }

  public static PickTomorrowMatchViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    return new PickTomorrowMatchViewModel_Factory(envProvider, schedulerProvider, lProvider);
  }

  /**
   * Builds the view model from ready values and bypasses the providers; a change to the
   * constructor must be made here and in get().
   */
  public static PickTomorrowMatchViewModel newInstance(Environment env, Scheduler computation,
      OnceLogger l) {
    return new PickTomorrowMatchViewModel(env, computation, l);
  }
}
