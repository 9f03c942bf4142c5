/*
 * Declares the single call a component uses to fill a SubscriptionPickActivity's fields.
 */
package com.valrelor.android.v3.features.subscription.pick;

public interface SubscriptionPickActivity_GeneratedInjector {
	void injectSubscriptionPickActivity(SubscriptionPickActivity subscriptionPickActivity);
}
