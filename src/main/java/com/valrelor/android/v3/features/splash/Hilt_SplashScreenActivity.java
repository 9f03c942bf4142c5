/*
 * Fills the splash activity's dependencies once it has a context. The constructor registers a
 * listener that calls inject, and inject passes this activity to its component's
 * injectSplashScreenActivity.
 */
package com.valrelor.android.v3.features.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreenActivity extends MotherActivityV2 {

	private boolean injected = false;

	Hilt_SplashScreenActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void inject() {
		// The flag makes inject run only once, so a second call from the listener or a subclass
		// does not fill the fields again.
		if (!injected) {
			injected = true;
			((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
							.<Object>unsafeCast(this))
							.generatedComponent())
					.injectSplashScreenActivity((SplashScreenActivity) UnsafeCasts
							.<Object>unsafeCast(this));
		}
	}
}
