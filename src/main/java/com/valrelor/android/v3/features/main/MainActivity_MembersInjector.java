/*
 * Fills MainActivity's env field. injectMembers takes one Environment from the provider and hands
 * it to the static injectEnv, which can also be called directly with a given Environment.
 */
package com.valrelor.android.v3.features.main;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Environment> envProvider;

  public MainActivity_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Environment> envProvider) {
    return new MainActivity_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(MainActivity instance, Environment env) {
    // Assigns the field directly, so env cannot be private in MainActivity.
    instance.env = env;
  }
}
