/*
 * Finds the white and blue round views of OnceCheckbox by id in a source view and assigns them to
 * its fields, failing with the field name if either id is missing. unbind sets both to null and
 * works only once.
 */
package com.valrelor.android.ui.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class OnceCheckbox_ViewBinding implements Unbinder {
  private OnceCheckbox target;

  public OnceCheckbox_ViewBinding(OnceCheckbox target) {
    this(target, target);
  }

  public OnceCheckbox_ViewBinding(OnceCheckbox target, View source) {
    this.target = target;

    // No type check is needed because both fields are plain View.
    target.mWhiteRoundView = Utils.findRequiredView(source, R.id.mWhiteRoundView, "field 'mWhiteRoundView'");
    target.mBlueRoundView = Utils.findRequiredView(source, R.id.mBlueRoundView, "field 'mBlueRoundView'");
  }

  @Override
  public void unbind() {
    OnceCheckbox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWhiteRoundView = null;
    target.mBlueRoundView = null;
  }
}
