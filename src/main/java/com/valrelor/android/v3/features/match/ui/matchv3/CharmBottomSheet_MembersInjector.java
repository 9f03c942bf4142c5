/*
 * Sets the env field of a CharmBottomSheet from an Environment provider. injectMembers takes a
 * value from the provider and passes it to the static injectEnv, which can also be called directly
 * with an Environment.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharmBottomSheet_MembersInjector implements MembersInjector<CharmBottomSheet> {
  private final Provider<Environment> envProvider;

  public CharmBottomSheet_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<CharmBottomSheet> create(Provider<Environment> envProvider) {
    return new CharmBottomSheet_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(CharmBottomSheet instance) {
    // A value is requested from the provider on each injection.
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(CharmBottomSheet instance, Environment env) {
    instance.env = env;
  }
}
