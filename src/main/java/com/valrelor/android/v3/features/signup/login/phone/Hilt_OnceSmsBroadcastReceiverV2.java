/*
 * Injects OnceSmsBroadcastReceiverV2's fields on its first onReceive, taking the component from
 * the received context; subclasses must call super.onReceive before using injected fields.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnceSmsBroadcastReceiverV2 extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under injectedLock; the volatile flag is set only after the injector
        // returns, so an injection that throws is tried again on the next onReceive.
        if (!injected) {
          ((OnceSmsBroadcastReceiverV2_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOnceSmsBroadcastReceiverV2(UnsafeCasts.<OnceSmsBroadcastReceiverV2>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
