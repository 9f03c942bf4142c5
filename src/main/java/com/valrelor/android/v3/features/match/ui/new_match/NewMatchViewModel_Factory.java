/*
 * Builds NewMatchViewModel objects from an Environment, an RxJava Scheduler and a OnceLogger. get
 * reads one value from each provider and passes them to newInstance, which calls the constructor.
 * create only wraps the providers.
 */
package com.valrelor.android.v3.features.match.ui.new_match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NewMatchViewModel_Factory implements Factory<NewMatchViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public NewMatchViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public NewMatchViewModel get() {
    return newInstance(envProvider.get(), schedulerProvider.get(), lProvider.get());
  }

  public static NewMatchViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    return new NewMatchViewModel_Factory(envProvider, schedulerProvider, lProvider);
  }

  /**
   * Lets callers that already hold the three arguments build the view model without providers.
   */
  public static NewMatchViewModel newInstance(Environment env, Scheduler scheduler,
      OnceLogger l) {
    return new NewMatchViewModel(env, scheduler, l);
  }
}
