package com.valrelor.android.v3.features.rating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that makes WhoRateMeActivity inject itself once its context is available. The
 * constructor registers a listener that calls inject(), and the injected flag ensures injection
 * runs at most once per instance.
 */
public abstract class Hilt_WhoRateMeActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_WhoRateMeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is triggered by the context callback, not in the constructor, so the component is
    // reached only after a context exists.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated or reentrant calls skip injection.
    if (!injected) {
      injected = true;
      ((WhoRateMeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWhoRateMeActivity(UnsafeCasts.<WhoRateMeActivity>unsafeCast(this));
    }
  }
}
