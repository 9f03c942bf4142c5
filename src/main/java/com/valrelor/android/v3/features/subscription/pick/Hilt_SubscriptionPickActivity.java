/*
 * Fills the subscription pick activity's dependencies once it has a context. The constructor
 * registers a listener that calls inject, and inject passes this activity to its component's
 * injectSubscriptionPickActivity.
 */
package com.valrelor.android.v3.features.subscription.pick;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionPickActivity extends MotherActivityV2 {

	private boolean injected = false;

	Hilt_SubscriptionPickActivity() {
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
		// The flag makes inject run only once, so a repeated call from the listener or a subclass
		// does not fill the fields a second time.
		if (!injected) {
			injected = true;
			((SubscriptionPickActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
							.<Object>unsafeCast(this))
							.generatedComponent())
					.injectSubscriptionPickActivity((SubscriptionPickActivity) UnsafeCasts
							.<Object>unsafeCast(this));
		}
	}
}
