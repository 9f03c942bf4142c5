/*
 * Base class for CuratedUsersActivityV2 that runs field injection once the activity's context is
 * available. The constructor registers a listener that calls inject. inject casts this activity to
 * a component holder, casts its component to the CuratedUsersActivityV2 injector, and passes
 * itself in. The injected flag limits this to a single run.
 */
package com.valrelor.android.v3.features.curated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelor.android.v3.base.MotherActivityV2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CuratedUsersActivityV2 extends MotherActivityV2 {
  private boolean injected = false;

  Hilt_CuratedUsersActivityV2() {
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
      // The flag is set before the component call, so repeated calls to inject return without
      // injecting again.
      injected = true;
      ((CuratedUsersActivityV2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCuratedUsersActivityV2(UnsafeCasts.<CuratedUsersActivityV2>unsafeCast(this));
    }
  }
}
