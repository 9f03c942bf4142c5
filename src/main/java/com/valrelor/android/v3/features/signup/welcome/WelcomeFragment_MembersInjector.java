/*
 * Fills the env field of an existing WelcomeFragment. injectMembers takes one Environment from the
 * stored provider and passes it to the static injectEnv, which does the assignment.
 */
package com.valrelor.android.v3.features.signup.welcome;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<Environment> envProvider;

  public WelcomeFragment_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<Environment> envProvider) {
    return new WelcomeFragment_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Each call fetches a value from the provider again, so injecting twice may assign a different
    // Environment if the binding is not shared.
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(WelcomeFragment instance, Environment env) {
    // Assigns the field directly on an already constructed fragment, so env must be accessible
    // from this package and is unset until injection runs.
    instance.env = env;
  }
}
