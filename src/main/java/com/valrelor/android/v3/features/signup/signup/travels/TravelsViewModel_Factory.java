/*
 * Builds TravelsViewModel instances for Dagger. The five providers are stored at construction.
 * Each get() takes one value from each provider and passes them to newInstance, which calls the
 * view model's constructor in the same order, so a new view model comes out of every get() call.
 */
package com.valrelor.android.v3.features.signup.signup.travels;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.libs.CountriesUseful;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class TravelsViewModel_Factory implements Factory<TravelsViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  /**
   * Supplies the CountriesUseful dependency, which only this travels factory needs among the three
   * view model factories.
   */
  private final Provider<CountriesUseful> countryUsefulProvider;

  /**
   * Supplies the Scheduler handed to the view model. The name is kept as spelled because the
   * constructor and create() use the same spelling.
   */
  private final Provider<Scheduler> mainTheadSchedulerProvider;

  private final Provider<OnceLogger> lProvider;

  public TravelsViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<CountriesUseful> countryUsefulProvider,
      Provider<Scheduler> mainTheadSchedulerProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.countryUsefulProvider = countryUsefulProvider;
    this.mainTheadSchedulerProvider = mainTheadSchedulerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public TravelsViewModel get() {
    // Resolves every provider on each call, in the same order as the view model's constructor
    // parameters. Swapping arguments of the same type would compile but wire them wrongly.
    return newInstance(envProvider.get(), routerProvider.get(), countryUsefulProvider.get(), mainTheadSchedulerProvider.get(), lProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static TravelsViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<CountriesUseful> countryUsefulProvider,
      Provider<Scheduler> mainTheadSchedulerProvider, Provider<OnceLogger> lProvider) {
    return new TravelsViewModel_Factory(envProvider, routerProvider, countryUsefulProvider, mainTheadSchedulerProvider, lProvider);
  }

  /**
   * Constructs the view model from values the caller already holds, bypassing the providers
   * entirely.
   */
  public static TravelsViewModel newInstance(Environment env, AuthRouter router,
      CountriesUseful countryUseful, Scheduler mainTheadScheduler, OnceLogger l) {
    return new TravelsViewModel(env, router, countryUseful, mainTheadScheduler, l);
  }
}
