/*
 * Base for PickConnectionActivity that runs Hilt field injection once a Context is available. The
 * constructor registers a listener that calls inject(). inject() casts this activity to get its
 * component as a PickConnectionActivity_GeneratedInjector and injects the activity into it. The
 * injected flag ensures this happens at most once per instance.
 */
package com.valrelor.android.v3.features.main.connections;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickConnectionActivity extends MotherActivityV2 {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_PickConnectionActivity() {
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
      // The flag is set before injecting, so a nested or repeated call returns early.
      injected = true;
      ((PickConnectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickConnectionActivity((PickConnectionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
