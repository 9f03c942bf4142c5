/*
 * Base for MainActivity that runs Hilt field injection once a Context is available. The
 * constructor registers a listener, and the listener calls inject(). inject() casts this activity
 * to get its component as a MainActivity_GeneratedInjector and injects the activity's fields.
 */
package com.valrelor.android.v3.features.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends MotherActivityV2 {
  /**
   * Keeps injection to at most one run per activity instance, however often inject() is reached.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();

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
    if (!injected) {
      // The flag is set before injecting, so a nested call to inject() returns without injecting
      // twice.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
