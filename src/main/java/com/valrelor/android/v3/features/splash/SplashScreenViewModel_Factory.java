/*
 * Builds SplashScreenViewModel instances from three providers. get pulls an Environment, a
 * Scheduler and a OnceLogger and passes them to newInstance, which calls the view model
 * constructor with them in that order.
 */
package com.valrelor.android.v3.features.splash;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
	private final Provider<Environment> environmentProvider;

	private final Provider<Scheduler> schedulerProvider;

	private final Provider<OnceLogger> lProvider;

	public SplashScreenViewModel_Factory(Provider<Environment> environmentProvider,
			Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
		this.environmentProvider = environmentProvider;
		this.schedulerProvider = schedulerProvider;
		this.lProvider = lProvider;
	}

	// Returns a new view model on each call, because newInstance always runs the constructor and
	// nothing is cached here.
	@Override
	public SplashScreenViewModel get() {
		return newInstance(environmentProvider.get(), schedulerProvider.get(), lProvider.get());
	}

	public static SplashScreenViewModel_Factory create(Provider<Environment> environmentProvider,
			Provider<Scheduler> schedulerProvider, Provider<OnceLogger> lProvider) {
		return new SplashScreenViewModel_Factory(environmentProvider, schedulerProvider, lProvider);
	}

	// Lets callers build the view model from explicit arguments without going through the
	// providers.
	public static SplashScreenViewModel newInstance(Environment environment, Scheduler scheduler, OnceLogger l) {
		return new SplashScreenViewModel(environment, scheduler, l);
	}
}
