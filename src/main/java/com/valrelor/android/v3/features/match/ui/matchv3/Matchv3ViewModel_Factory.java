/*
 * Builds Matchv3ViewModel instances from five providers. get pulls an Environment, a
 * CountriesUseful, a Scheduler, a PassOrLikeHandlingHelper and a OnceLogger, in that order, and
 * passes them to newInstance, which calls the constructor. create only stores the providers, so
 * nothing is resolved until get runs, and each get call constructs a new view model.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.network.PassOrLikeHandlingHelper;
import com.valrelor.android.v3.libs.CountriesUseful;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class Matchv3ViewModel_Factory implements Factory<Matchv3ViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<CountriesUseful> countryUsefulProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PassOrLikeHandlingHelper> passOrLikeProvider;

  private final Provider<OnceLogger> loggerProvider;

  public Matchv3ViewModel_Factory(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider, Provider<Scheduler> schedulerProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeProvider,
      Provider<OnceLogger> loggerProvider) {
    this.envProvider = envProvider;
    this.countryUsefulProvider = countryUsefulProvider;
    this.schedulerProvider = schedulerProvider;
    this.passOrLikeProvider = passOrLikeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Matchv3ViewModel get() {
    // The providers are called left to right; if one throws, the ones before it have already been
    // called and no view model is built.
    return newInstance(envProvider.get(), countryUsefulProvider.get(), schedulerProvider.get(), passOrLikeProvider.get(), loggerProvider.get());
  }

  public static Matchv3ViewModel_Factory create(Provider<Environment> envProvider,
      Provider<CountriesUseful> countryUsefulProvider, Provider<Scheduler> schedulerProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeProvider,
      Provider<OnceLogger> loggerProvider) {
    return new Matchv3ViewModel_Factory(envProvider, countryUsefulProvider, schedulerProvider, passOrLikeProvider, loggerProvider);
  }

  /**
   * Static so a caller holding all five values can construct the view model without providers; the
   * parameter order must match the Matchv3ViewModel constructor, since two arguments swapped
   * between assignable types would not be caught here.
   */
  public static Matchv3ViewModel newInstance(Environment env, CountriesUseful countryUseful,
      Scheduler scheduler, PassOrLikeHandlingHelper passOrLikeHandlingHelper, OnceLogger logger) {
    return new Matchv3ViewModel(env, countryUseful, scheduler, passOrLikeHandlingHelper, logger);
  }
}
