/*
 * Builds ChatMatchViewModel instances for Dagger from an Environment, a Scheduler and a
 * OnceLogger, each drawn from its provider. get() resolves all three providers on every call, so
 * each call builds a new view model. newInstance lets callers pass the dependencies themselves.
 */
package com.valrelor.android.v3.features.chat;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ChatMatchViewModel_Factory implements Factory<ChatMatchViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public ChatMatchViewModel_Factory(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChatMatchViewModel get() {
    // Argument order must match the view model constructor: env, then scheduler, then logger.
    return newInstance(envProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  /**
   * create only stores the providers; none of them is resolved until get() runs.
   */
  public static ChatMatchViewModel_Factory create(Provider<Environment> envProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new ChatMatchViewModel_Factory(envProvider, schedulerProvider, loggerProvider);
  }

  public static ChatMatchViewModel newInstance(Environment env, Scheduler scheduler,
      OnceLogger logger) {
    return new ChatMatchViewModel(env, scheduler, logger);
  }
}
