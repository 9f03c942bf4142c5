/*
 * Connects OnceDMOnboardingPopupScrollView's picture and text fields to views inside a source
 * view. The constructor finds each view by id, casts it to the field's type and keeps the target.
 * unbind later clears the same four fields. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds the picture and three text views by id; findRequiredView throws if any is absent, so the
 * fields are non-null after inject.
 */
public class OnceDMOnboardingPopupScrollView_ViewBinding implements Unbinder {
  private OnceDMOnboardingPopupScrollView target;

  public OnceDMOnboardingPopupScrollView_ViewBinding(final OnceDMOnboardingPopupScrollView target, View source) {
    // Kept so unbind knows which object to clear; while it is set, the bindings count as live.
    this.target = target;
    // The quoted field name appears in the error raised when the id is missing or the view has the
    // wrong type.
    target.mDMOnboardingPictureImageView = Utils.castView(Utils.findRequiredView(source, R.id.mDMOnboardingPictureImageView, "field 'mDMOnboardingPictureImageView'"), R.id.mDMOnboardingPictureImageView, "field 'mDMOnboardingPictureImageView'", ImageView.class);
    target.mDMOnboardingTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.mDMOnboardingTitleTextView, "field 'mDMOnboardingTitleTextView'"), R.id.mDMOnboardingTitleTextView, "field 'mDMOnboardingTitleTextView'", TextView.class);
    target.mDMOnboardingSubtitle1TextView = Utils.castView(Utils.findRequiredView(source, R.id.mDMOnboardingSubtitle1TextView, "field 'mDMOnboardingSubtitle1TextView'"), R.id.mDMOnboardingSubtitle1TextView, "field 'mDMOnboardingSubtitle1TextView'", TextView.class);
    // Both subtitles are found under their own ids, so swapping the ids in a layout swaps which
    // text each field shows.
    target.mDMOnboardingSubtitle2TextView = Utils.castView(Utils.findRequiredView(source, R.id.mDMOnboardingSubtitle2TextView, "field 'mDMOnboardingSubtitle2TextView'"), R.id.mDMOnboardingSubtitle2TextView, "field 'mDMOnboardingSubtitle2TextView'", TextView.class);
  }

  /**
   * Nulls the bound fields; the String setters will throw until inject runs again.
   */
  @Override
  public void unbind() {
    OnceDMOnboardingPopupScrollView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.mDMOnboardingPictureImageView = null;
    target.mDMOnboardingTitleTextView = null;
    target.mDMOnboardingSubtitle1TextView = null;
    target.mDMOnboardingSubtitle2TextView = null;
  }
}
