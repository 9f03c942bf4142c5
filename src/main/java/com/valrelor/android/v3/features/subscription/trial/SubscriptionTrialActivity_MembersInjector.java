/*
 * Fills the env field of a SubscriptionTrialActivity with an Environment taken from a provider.
 * The activity therefore gets this dependency after it is constructed, not through its
 * constructor.
 */
package com.valrelor.android.v3.features.subscription.trial;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SubscriptionTrialActivity_MembersInjector implements MembersInjector<SubscriptionTrialActivity> {
  private final Provider<Environment> envProvider;

  public SubscriptionTrialActivity_MembersInjector(Provider<Environment> envProvider) {
    this.envProvider = envProvider;
  }

  public static MembersInjector<SubscriptionTrialActivity> create(Provider<Environment> envProvider) {
    return new SubscriptionTrialActivity_MembersInjector(envProvider);
  }

  @Override
  public void injectMembers(SubscriptionTrialActivity instance) {
    // Reads the provider on every injection, so each activity instance gets whatever Environment
    // the provider returns at that moment.
    injectEnv(instance, envProvider.get());
  }

  // Static, so a caller can set env directly without a provider; it writes the package-visible
  // field with no null check.
  public static void injectEnv(SubscriptionTrialActivity instance, Environment env) {
    instance.env = env;
  }
}
