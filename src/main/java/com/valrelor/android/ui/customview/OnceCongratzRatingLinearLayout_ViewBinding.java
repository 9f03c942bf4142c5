/*
 * Connects OnceCongratzRatingLinearLayout's view fields to views inside a source view. The
 * constructor looks up each view by id, casts it to the field's type and keeps the target, so
 * unbind can later clear the same fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds the four rating views by id; a missing id throws on inject.
 */
public class OnceCongratzRatingLinearLayout_ViewBinding implements Unbinder {
  private OnceCongratzRatingLinearLayout target;

  public OnceCongratzRatingLinearLayout_ViewBinding(final OnceCongratzRatingLinearLayout target, View source) {
    // Kept so unbind knows which object to clear; while it is set, the bindings count as live.
    this.target = target;
    // The quoted field name is used in the error message when the id is missing or the type is
    // wrong.
    target.mMatchQualityEndRatingTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.mMatchQualityEndRatingTitleTextView, "field 'mMatchQualityEndRatingTitleTextView'"), R.id.mMatchQualityEndRatingTitleTextView, "field 'mMatchQualityEndRatingTitleTextView'", TextView.class);
    target.mMatchQualityEndRatingSubtitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.mMatchQualityEndRatingSubtitleTextView, "field 'mMatchQualityEndRatingSubtitleTextView'"), R.id.mMatchQualityEndRatingSubtitleTextView, "field 'mMatchQualityEndRatingSubtitleTextView'", TextView.class);
    target.mOrTextView = Utils.castView(Utils.findRequiredView(source, R.id.mOrTextView, "field 'mOrTextView'"), R.id.mOrTextView, "field 'mOrTextView'", TextView.class);
    // The button must be an OnceTextCenteredButton; a view of another type under this id fails the
    // cast.
    target.mMatchQualityEndRatingButton = Utils.castView(Utils.findRequiredView(source, R.id.mMatchQualityEndRatingButton, "field 'mMatchQualityEndRatingButton'"), R.id.mMatchQualityEndRatingButton, "field 'mMatchQualityEndRatingButton'", OnceTextCenteredButton.class);
  }

  /**
   * Nulls the bound fields; setters called afterwards throw NullPointerException.
   */
  @Override
  public void unbind() {
    OnceCongratzRatingLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.mMatchQualityEndRatingTitleTextView = null;
    target.mMatchQualityEndRatingSubtitleTextView = null;
    target.mOrTextView = null;
    target.mMatchQualityEndRatingButton = null;
  }
}
