/*
 * Binds the root relative layout and the content frame of BlurAlphaInDialogFragment to views
 * looked up by id under the given source view. The constructor fails if either view is missing or
 * has another type. unbind clears both fields and drops its target reference, so calling unbind a
 * second time throws IllegalStateException.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class BlurAlphaInDialogFragment_ViewBinding implements Unbinder {
  private BlurAlphaInDialogFragment target;

  public BlurAlphaInDialogFragment_ViewBinding(BlurAlphaInDialogFragment target, View source) {
    this.target = target;

    target.mDialogBlurAlphaInRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurAlphaInRelativeLayout, "field 'mDialogBlurAlphaInRelativeLayout'", RelativeLayout.class);
    target.mDialogBlurAlphaInContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.mDialogBlurAlphaInContentFrameLayout, "field 'mDialogBlurAlphaInContentFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BlurAlphaInDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogBlurAlphaInRelativeLayout = null;
    target.mDialogBlurAlphaInContentFrameLayout = null;
  }
}
