/*
 * Builds SubscriptionPickViewModel instances from three providers. get pulls an Environment, a
 * Scheduler that is passed as the main-thread scheduler, and a OnceLogger, then passes them to
 * newInstance, which calls the constructor with them in that order.
 */
package com.valrelor.android.v3.features.subscription.pick;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class SubscriptionPickViewModel_Factory implements Factory<SubscriptionPickViewModel> {
	private final Provider<Environment> envProvider;

	private final Provider<Scheduler> mainThreadSchedulerProvider;

	private final Provider<OnceLogger> lProvider;

	public SubscriptionPickViewModel_Factory(Provider<Environment> envProvider,
			Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> lProvider) {
		this.envProvider = envProvider;
		this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
		this.lProvider = lProvider;
	}

	// Returns a new view model on every call, because newInstance always runs the constructor and
	// this factory keeps no instance.
	@Override
	public SubscriptionPickViewModel get() {
		return newInstance(envProvider.get(), mainThreadSchedulerProvider.get(), lProvider.get());
	}

	public static SubscriptionPickViewModel_Factory create(Provider<Environment> envProvider,
			Provider<Scheduler> mainThreadSchedulerProvider, Provider<OnceLogger> lProvider) {
		return new SubscriptionPickViewModel_Factory(envProvider, mainThreadSchedulerProvider, lProvider);
	}

	// Lets callers build the view model from explicit arguments without going through the
	// providers.
	public static SubscriptionPickViewModel newInstance(Environment env, Scheduler mainThreadScheduler,
			OnceLogger l) {
		return new SubscriptionPickViewModel(env, mainThreadScheduler, l);
	}
}
