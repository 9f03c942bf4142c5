/*
 * Builds SubscriptionTrialViewModel instances for Dagger from three providers: an Environment, an
 * RxJava Scheduler and a OnceLogger. get pulls one value from each provider in constructor order
 * and hands them to newInstance. create and newInstance let callers build the factory or the view
 * model outside the injection graph.
 */
package com.valrelor.android.v3.features.subscription.trial;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SubscriptionTrialViewModel_Factory implements Factory<SubscriptionTrialViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public SubscriptionTrialViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SubscriptionTrialViewModel get() {
    // Every call resolves all three providers again and constructs a new view model, so nothing is
    // cached between calls.
    return newInstance(envProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static SubscriptionTrialViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new SubscriptionTrialViewModel_Factory(envProvider, schedulerProvider, loggerProvider);
  }

  public static SubscriptionTrialViewModel newInstance(Environment env, Scheduler scheduler,
      OnceLogger logger) {
    return new SubscriptionTrialViewModel(env, scheduler, logger);
  }
}
