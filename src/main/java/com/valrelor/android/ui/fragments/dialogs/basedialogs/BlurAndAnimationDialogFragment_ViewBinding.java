/*
 * Assigns the content frame and the root relative layout of BlurAndAnimationDialogFragment from
 * views found by id under source, and unbind sets both back to null. The constructor throws if a
 * view is missing or not of the expected type. Because unbind drops its target reference first,
 * calling it twice throws IllegalStateException.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class BlurAndAnimationDialogFragment_ViewBinding implements Unbinder {
  private BlurAndAnimationDialogFragment target;

  public BlurAndAnimationDialogFragment_ViewBinding(BlurAndAnimationDialogFragment target,
      View source) {
    this.target = target;

    target.mDialogBlurAlphaInContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurAlphaInContentFrameLayout, "field 'mDialogBlurAlphaInContentFrameLayout'", FrameLayout.class);
    target.mDialogBlurAlphaInRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurAlphaInRelativeLayout, "field 'mDialogBlurAlphaInRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BlurAndAnimationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogBlurAlphaInContentFrameLayout = null;
    target.mDialogBlurAlphaInRelativeLayout = null;
  }
}
