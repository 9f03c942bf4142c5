/*
 * Base class that injects VideoCallActivity when its context becomes available. The constructor
 * adds a listener calling inject, which casts this to a component holder and hands itself to the
 * component, cast to the VideoCallActivity injector.
 */
package com.valrelor.android.v3.features.match.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoCallActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_VideoCallActivity() {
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
    // Guarded by the flag so the activity is injected at most once, however many times inject is
    // called.
    if (!injected) {
      injected = true;
      ((VideoCallActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectVideoCallActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
