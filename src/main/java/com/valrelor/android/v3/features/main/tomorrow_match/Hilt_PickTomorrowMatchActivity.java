/*
 * Base class that injects a PickTomorrowMatchActivity once a Context is available. The constructor
 * registers a listener that calls inject(). inject() gets the component from this activity and
 * hands the activity to it.
 */
package com.valrelor.android.v3.features.main.tomorrow_match;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickTomorrowMatchActivity extends MotherActivityV2 {
  /**
   * inject() is an overridable method that the listener also calls, so this flag lets only the
   * first call inject.
   */
  private boolean injected = false;

  /**
   * Package-private constructor, so only classes in this package can extend it. The listener is
   * registered here, before any Context is attached.
   */
  Hilt_PickTomorrowMatchActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the casts below, so if a cast fails the flag stays true and later
    // calls return early.
    injected = true;
    ((PickTomorrowMatchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPickTomorrowMatchActivity((PickTomorrowMatchActivity) UnsafeCasts.unsafeCast(this));
  }
}
