/*
 * Builds DeepLinkHandlerViewModel instances for Dagger. The factory keeps three providers, and
 * each get() pulls one Environment, one Scheduler and one OnceLogger from them. It then passes
 * them to the view model's constructor through newInstance.
 */
package com.valrelor.android.v3.features.deeplink;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class DeepLinkHandlerViewModel_Factory implements Factory<DeepLinkHandlerViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public DeepLinkHandlerViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public DeepLinkHandlerViewModel get() {
    // Every call builds a new view model, and the providers are queried in constructor order:
    // environment, scheduler, then logger.
    return newInstance(envProvider.get(), schedulerProvider.get(), lProvider.get());
  }

  public static DeepLinkHandlerViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
    return new DeepLinkHandlerViewModel_Factory(envProvider, schedulerProvider, lProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static DeepLinkHandlerViewModel newInstance(Environment env, Scheduler scheduler,
      OnceLogger l) {
    return new DeepLinkHandlerViewModel(env, scheduler, l);
  }
}
