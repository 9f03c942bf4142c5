/*
 * Injects LocationSelectionActivity once, as soon as the activity has a context, through the
 * component that the class hierarchy exposes as a GeneratedComponentManagerHolder.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationSelectionActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_LocationSelectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before onCreate, where the context
    // becomes available; inject() therefore runs before any code that follows super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLocationSelectionActivity(UnsafeCasts.<LocationSelectionActivity>unsafeCast(this));
    }
  }
}
