/*
 * Sets MatchFragmentV3's env field from a Provider of Environment. injectMembers fetches a value
 * on each call and delegates to the static injectEnv, which a component can also call directly.
 */
package com.valrelor.android.v3.features.main.match;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFragmentV3_MembersInjector implements MembersInjector<MatchFragmentV3> {
  private final Provider<Environment> envProvider;

  public MatchFragmentV3_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<MatchFragmentV3> create(Provider<Environment> envProvider) {
    return new MatchFragmentV3_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(MatchFragmentV3 instance) {
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(MatchFragmentV3 instance, Environment env) {
    // A plain field write, so env must not be private in MatchFragmentV3, and it is overwritten if
    // injection runs again.
    instance.env = env;
  }
}
