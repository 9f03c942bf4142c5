/*
 * Fills a DailyMatchFragment's env field from a Provider of Environment. injectMembers asks the
 * provider for a value on each call and passes it to the static injectEnv, which a component can
 * also call directly.
 */
package com.valrelor.android.v3.features.main.match;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyMatchFragment_MembersInjector implements MembersInjector<DailyMatchFragment> {
  private final Provider<Environment> envProvider;

  public DailyMatchFragment_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<DailyMatchFragment> create(Provider<Environment> envProvider) {
    return new DailyMatchFragment_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(DailyMatchFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragments share one
    // Environment or each get a new one.
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(DailyMatchFragment instance, Environment env) {
    // A plain field write, so env must not be private in DailyMatchFragment.
    instance.env = env;
  }
}
