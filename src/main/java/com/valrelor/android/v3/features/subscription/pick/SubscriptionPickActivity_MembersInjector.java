/*
 * Writes an Environment from its provider into a SubscriptionPickActivity's env field.
 * injectMembers fetches the value and hands it to the static injectEnv setter, which can also be
 * called on its own.
 */
package com.valrelor.android.v3.features.subscription.pick;

import com.valrelor.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class SubscriptionPickActivity_MembersInjector implements MembersInjector<SubscriptionPickActivity> {
	private final Provider<Environment> envProvider;

	public SubscriptionPickActivity_MembersInjector(Provider<Environment> envProvider) {
		this.envProvider = envProvider;
	}

	public static MembersInjector<SubscriptionPickActivity> create(Provider<Environment> envProvider) {
		return new SubscriptionPickActivity_MembersInjector(envProvider);
	}

	@Override
	public void injectMembers(SubscriptionPickActivity instance) {
		injectEnv(instance, envProvider.get());
	}

	// Assigns the field directly with no null check.
	public static void injectEnv(SubscriptionPickActivity instance, Environment env) {
		instance.env = env;
	}
}
