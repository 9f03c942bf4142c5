/*
 * Injects SignupPaywallActivity's dependencies through Hilt once, when the activity's context
 * first becomes available.
 */
package com.valrelor.android.v3.features.signup.paywall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignupPaywallActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_SignupPaywallActivity() {
    // Registering in the constructor puts the listener in place before any context-available event
    // is dispatched.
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
    // The flag limits injection to one run, and the holder cast throws ClassCastException if this
    // object is not a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((SignupPaywallActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignupPaywallActivity(UnsafeCasts.<SignupPaywallActivity>unsafeCast(this));
    }
  }
}
