/*
 * Supplies the splash view model's key string as a Factory. get and provide both return
 * KeyModule.provide after a non-null check, and create hands out one shared instance.
 */
package com.valrelor.android.v3.features.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	@Override
	public String get() {
		return provide();
	}

	public static SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provide() {
		return Preconditions.checkNotNullFromProvides(SplashScreenViewModel_HiltModules.KeyModule.provide());
	}

	// The holder class delays creating the shared instance until create first reads it.
	private static final class InstanceHolder {
		private static final SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
