/*
 * Links OnceMatchingQualityLinearLayout's label, number and progress bar fields to the views with
 * matching ids, and unlinks them. Each view must exist under the source with the right type. The
 * one-argument form searches the layout itself. unbind sets all three fields to null.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class OnceMatchingQualityLinearLayout_ViewBinding implements Unbinder {
  private OnceMatchingQualityLinearLayout target;

  public OnceMatchingQualityLinearLayout_ViewBinding(OnceMatchingQualityLinearLayout target) {
    this(target, target);
  }

  public OnceMatchingQualityLinearLayout_ViewBinding(OnceMatchingQualityLinearLayout target,
      View source) {
    this.target = target;

    target.mUserMatchingQualityTextView = Utils.findRequiredViewAsType(source, R.id.mUserMatchingQualityTextView, "field 'mUserMatchingQualityTextView'", TextView.class);
    target.mUserMatchingQualityNumberTextView = Utils.findRequiredViewAsType(source, R.id.mUserMatchingQualityNumberTextView, "field 'mUserMatchingQualityNumberTextView'", TextView.class);
    target.mMatchingQualityProgressbar = Utils.findRequiredViewAsType(source, R.id.mMatchingQualityProgressbar, "field 'mMatchingQualityProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OnceMatchingQualityLinearLayout target = this.target;
    // The first unbind set target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserMatchingQualityTextView = null;
    target.mUserMatchingQualityNumberTextView = null;
    target.mMatchingQualityProgressbar = null;
  }
}
