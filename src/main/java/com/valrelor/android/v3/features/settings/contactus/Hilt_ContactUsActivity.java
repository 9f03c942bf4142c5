/*
 * Base for ContactUsActivity that fills its injected fields once, as soon as the activity's
 * context is available. The constructor registers a listener that calls inject(). The flag stops
 * any later call from injecting again, and the component held by this activity does the field
 * assignment.
 */
package com.valrelor.android.v3.features.settings.contactus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_ContactUsActivity() {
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
      // The flag is set before injecting, so any nested or repeated call returns early.
      injected = true;
      ((ContactUsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContactUsActivity(UnsafeCasts.<ContactUsActivity>unsafeCast(this));
    }
  }
}
