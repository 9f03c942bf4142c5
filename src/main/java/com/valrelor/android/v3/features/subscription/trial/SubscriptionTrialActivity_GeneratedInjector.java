/*
 * Declares the entry point that fills a SubscriptionTrialActivity's injected fields.
 */
package com.valrelor.android.v3.features.subscription.trial;

public interface SubscriptionTrialActivity_GeneratedInjector {
  void injectSubscriptionTrialActivity(SubscriptionTrialActivity subscriptionTrialActivity);
}
