/*
 * Dagger Factory that builds a new WebViewViewModel on every get call from a Scheduler and a
 * OnceLogger. It reads both providers anew each time.
 */
package com.valrelor.android.v3.features.settings.webview;

import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OnceLogger> loggerProvider;

  public WebViewViewModel_Factory(Provider<Scheduler> schedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Arguments are fetched in constructor order, scheduler first and then logger.
    return newInstance(schedulerProvider.get(), loggerProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<OnceLogger> loggerProvider) {
    return new WebViewViewModel_Factory(schedulerProvider, loggerProvider);
  }

  // Builds the view model without providers, for callers that already hold both values; each call
  // returns a new instance.
  public static WebViewViewModel newInstance(Scheduler scheduler, OnceLogger logger) {
    return new WebViewViewModel(scheduler, logger);
  }
}
