/*
 * Injects UserProfileActivity with Hilt once its context becomes available, through a listener
 * added in the constructor. The injector comes from this activity's generatedComponent, and a flag
 * makes later calls to inject do nothing.
 */
package com.valrelor.android.v3.features.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserProfileActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_UserProfileActivity() {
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
      // The flag is set first, so repeated or reentrant calls skip the injection.
      injected = true;
      ((UserProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserProfileActivity(UnsafeCasts.<UserProfileActivity>unsafeCast(this));
    }
  }
}
