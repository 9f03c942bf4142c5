/*
 * Wires the picture and three text views of the onboarding popup into the fields of its target and
 * clears them again. inject finds each id in the source, throwing with the quoted field name when
 * one is missing. castView then converts the found view to the field's declared type. reset nulls
 * all four fields.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceDMOnboardingPopupScrollView$$ViewInjector<T extends com.valrelor.android.ui.customview.OnceDMOnboardingPopupScrollView> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so the popup layout must contain all four ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mDMOnboardingPictureImageView = finder.castView((View) finder.findRequiredView(source, R.id.mDMOnboardingPictureImageView, "field 'mDMOnboardingPictureImageView'"), R.id.mDMOnboardingPictureImageView, "field 'mDMOnboardingPictureImageView'");
    target.mDMOnboardingTitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.mDMOnboardingTitleTextView, "field 'mDMOnboardingTitleTextView'"), R.id.mDMOnboardingTitleTextView, "field 'mDMOnboardingTitleTextView'");
    target.mDMOnboardingSubtitle1TextView = finder.castView((View) finder.findRequiredView(source, R.id.mDMOnboardingSubtitle1TextView, "field 'mDMOnboardingSubtitle1TextView'"), R.id.mDMOnboardingSubtitle1TextView, "field 'mDMOnboardingSubtitle1TextView'");
    target.mDMOnboardingSubtitle2TextView = finder.castView((View) finder.findRequiredView(source, R.id.mDMOnboardingSubtitle2TextView, "field 'mDMOnboardingSubtitle2TextView'"), R.id.mDMOnboardingSubtitle2TextView, "field 'mDMOnboardingSubtitle2TextView'");
  }

  /**
   * Sets every bound view field back to null so the target no longer references them.
   */
  @Override public void reset(T target) {
    target.mDMOnboardingPictureImageView = null;
    target.mDMOnboardingTitleTextView = null;
    target.mDMOnboardingSubtitle1TextView = null;
    target.mDMOnboardingSubtitle2TextView = null;
  }
}
