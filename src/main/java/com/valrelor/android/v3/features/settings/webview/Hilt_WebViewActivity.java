/*
 * Hooks dependency injection into the activity's context lifecycle: the constructor registers a
 * listener that calls inject() once a Context is available. inject() then casts this object to its
 * component holder and passes it to the WebViewActivity_GeneratedInjector.
 */
package com.valrelor.android.v3.features.settings.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewActivity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_WebViewActivity() {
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
    // The flag is set before injecting, so any later call returns without touching the fields
    // again.
    if (!injected) {
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
