/*
 * Fills ConnectionsFragmentV2's env field. injectMembers fetches one Environment from the provider
 * on each call and assigns it through the static injectEnv, which other code can also call with
 * its own Environment.
 */
package com.valrelor.android.v3.features.main.connections;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionsFragmentV2_MembersInjector implements MembersInjector<ConnectionsFragmentV2> {
  private final Provider<Environment> envProvider;

  public ConnectionsFragmentV2_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<ConnectionsFragmentV2> create(Provider<Environment> envProvider) {
    return new ConnectionsFragmentV2_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(ConnectionsFragmentV2 instance) {
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(ConnectionsFragmentV2 instance, Environment env) {
    // Direct field write: env must be visible from this package in ConnectionsFragmentV2.
    instance.env = env;
  }
}
