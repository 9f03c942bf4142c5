/*
 * Connects the two layout fields of AnimationDialogFragment to views found by id under a given
 * root view, and clears them again on unbind. The constructor fails if either view is absent or
 * has the wrong type. Because unbind drops its target reference first, a second call throws
 * IllegalStateException.
 */
package com.valrelor.android.ui.fragments.dialogs.basedialogs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class AnimationDialogFragment_ViewBinding implements Unbinder {
  private AnimationDialogFragment target;

  public AnimationDialogFragment_ViewBinding(AnimationDialogFragment target, View source) {
    this.target = target;

    target.mDialogAnimationContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.mDialogAnimationContentFrameLayout, "field 'mDialogAnimationContentFrameLayout'", FrameLayout.class);
    target.mDialogAnimationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mDialogAnimationRelativeLayout, "field 'mDialogAnimationRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnimationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogAnimationContentFrameLayout = null;
    target.mDialogAnimationRelativeLayout = null;
  }
}
