/*
 * Dagger Factory that builds MatchFragmentV3ViewModel instances from an Environment and a
 * OnceLogger. get() pulls both values from their providers on every call and passes them to
 * newInstance, so each call yields a separate view model. create only stores the two providers.
 */
package com.valrelor.android.v3.features.main.match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchFragmentV3ViewModel_Factory implements Factory<MatchFragmentV3ViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<OnceLogger> lProvider;

  public MatchFragmentV3ViewModel_Factory(Provider<Environment> envProvider,
      Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.lProvider = lProvider;
  }

  @Override
  public MatchFragmentV3ViewModel get() {
    // The Environment is fetched before the logger, and both are fetched again on each call.
    return newInstance(envProvider.get(), lProvider.get());
  }

  public static MatchFragmentV3ViewModel_Factory create(Provider<Environment> envProvider,
      Provider<OnceLogger> lProvider) {
    return new MatchFragmentV3ViewModel_Factory(envProvider, lProvider);
  }

  /**
   * Builds the view model from ready values and bypasses the providers; a change to the view
   * model's constructor must be made here and in get().
   */
  public static MatchFragmentV3ViewModel newInstance(Environment env, OnceLogger l) {
    return new MatchFragmentV3ViewModel(env, l);
  }
}
