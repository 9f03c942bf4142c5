/*
 * Declares the single call a component uses to fill a SplashScreenActivity's fields.
 */
package com.valrelor.android.v3.features.splash;

public interface SplashScreenActivity_GeneratedInjector {
	void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
