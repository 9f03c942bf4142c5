/*
 * Base class for ChatActivity that runs field injection once a Context becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() gets the
 * ChatActivity injector from this activity's component holder and runs it on this instance.
 */
package com.valrelor.android.v3.features.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_ChatActivity() {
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
    // The flag turns any repeated call into a no-op, whether it comes from the listener or from
    // another caller of this overridden method. The casts below require this object to implement
    // GeneratedComponentManagerHolder, or they throw ClassCastException.
    if (!injected) {
      // The flag is set before injection starts, so a nested call made during injection does not
      // inject a second time.
      injected = true;
      ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
    }
  }
}
