/*
 * Base class that injects PhotosZoomActivity once a context is available. The constructor
 * registers a listener that calls inject, which casts this to a component holder, casts its
 * component to the PhotosZoomActivity injector and passes itself in.
 */
package com.valrelor.android.v3.features.match.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhotosZoomActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_PhotosZoomActivity() {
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
    // The flag is set before injecting, so any later call, from the listener or a subclass, does
    // nothing.
    if (!injected) {
      injected = true;
      ((PhotosZoomActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectPhotosZoomActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
