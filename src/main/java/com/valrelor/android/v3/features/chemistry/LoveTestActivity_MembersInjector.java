/*
 * Sets a LoveTestActivity's env field from an Environment provider. injectMembers resolves the
 * provider on each call, and injectEnv can also be called on its own with a ready value.
 */
package com.valrelor.android.v3.features.chemistry;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveTestActivity_MembersInjector implements MembersInjector<LoveTestActivity> {
  private final Provider<Environment> envProvider;

  public LoveTestActivity_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<LoveTestActivity> create(Provider<Environment> envProvider) {
    return new LoveTestActivity_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(LoveTestActivity instance) {
    injectEnv(instance, envProvider.get());
  }

  public static void injectEnv(LoveTestActivity instance, Environment env) {
    // The setter writes the field directly, so env cannot be private to LoveTestActivity.
    instance.env = env;
  }
}
