/*
 * Builds ContactUsViewModel instances from an environment, a scheduler and a logger. The factory
 * holds one provider per constructor argument. get() pulls a value from each provider in that
 * order and passes them to newInstance(), the one place the constructor is called. create() is a
 * static shortcut for the constructor.
 */
package com.valrelor.android.v3.features.settings.contactus;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public ContactUsViewModel_Factory(Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    this.environmentProvider = environmentProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Each call asks all three providers again and returns a new view model.
    return newInstance(environmentProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider, Provider<OnceLogger> loggerProvider) {
    return new ContactUsViewModel_Factory(environmentProvider, schedulerProvider, loggerProvider);
  }

  public static ContactUsViewModel newInstance(Environment environment, Scheduler scheduler,
      OnceLogger logger) {
    return new ContactUsViewModel(environment, scheduler, logger);
  }
}
