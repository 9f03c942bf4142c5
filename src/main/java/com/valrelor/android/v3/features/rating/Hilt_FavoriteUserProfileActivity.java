package com.valrelor.android.v3.features.rating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that makes FavoriteUserProfileActivity inject itself once its context is available.
 * The constructor registers a listener that calls inject(). The injected flag keeps repeated
 * callbacks or direct calls from injecting twice.
 */
public abstract class Hilt_FavoriteUserProfileActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_FavoriteUserProfileActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs inject() as soon as the activity has a context, so injected fields are
    // filled early in its lifecycle.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a reentrant call made during injection does nothing.
    if (!injected) {
      injected = true;
      ((FavoriteUserProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFavoriteUserProfileActivity(UnsafeCasts.<FavoriteUserProfileActivity>unsafeCast(this));
    }
  }
}
