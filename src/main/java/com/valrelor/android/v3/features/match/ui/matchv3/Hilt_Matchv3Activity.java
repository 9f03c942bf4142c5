/*
 * Base class that injects Matchv3Activity once it has a context. The constructor registers a
 * listener whose callback calls inject, which casts this to a component holder and passes itself
 * to the Matchv3Activity injector.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Matchv3Activity extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_Matchv3Activity() {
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
    // Because the flag is set first, repeated inject calls never inject the activity twice.
    if (!injected) {
      injected = true;
      ((Matchv3Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMatchv3Activity(UnsafeCasts.unsafeCast(this));
    }
  }
}
