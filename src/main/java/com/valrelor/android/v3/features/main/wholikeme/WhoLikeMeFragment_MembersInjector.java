/*
 * Fills the env field of a WhoLikeMeFragment from an Environment provider. injectMembers fetches a
 * value and hands it to the static injectEnv, which callers can also use directly with an
 * Environment they already hold.
 */
package com.valrelor.android.v3.features.main.wholikeme;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoLikeMeFragment_MembersInjector implements MembersInjector<WhoLikeMeFragment> {
  private final Provider<Environment> envProvider;

  public WhoLikeMeFragment_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<WhoLikeMeFragment> create(Provider<Environment> envProvider) {
    return new WhoLikeMeFragment_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(WhoLikeMeFragment instance) {
    // The provider is asked anew on each call, so whether fragments share one Environment depends
    // on the provider, not on this class.
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(WhoLikeMeFragment instance, Environment env) {
    instance.env = env;
  }
}
