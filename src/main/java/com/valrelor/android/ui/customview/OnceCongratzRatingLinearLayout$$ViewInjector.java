/*
 * Wires the four views of the rating panel into the fields of its target and clears them again.
 * inject finds each id in the source, throwing with the quoted field name when one is missing.
 * castView then converts the found view to the field's declared type. reset nulls every field.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceCongratzRatingLinearLayout$$ViewInjector<T extends com.valrelor.android.ui.customview.OnceCongratzRatingLinearLayout> implements ButterKnife.Injector<T> {
  /**
   * All four lookups are required, so the layout must contain every id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mMatchQualityEndRatingTitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.mMatchQualityEndRatingTitleTextView, "field 'mMatchQualityEndRatingTitleTextView'"), R.id.mMatchQualityEndRatingTitleTextView, "field 'mMatchQualityEndRatingTitleTextView'");
    target.mMatchQualityEndRatingSubtitleTextView = finder.castView((View) finder.findRequiredView(source, R.id.mMatchQualityEndRatingSubtitleTextView, "field 'mMatchQualityEndRatingSubtitleTextView'"), R.id.mMatchQualityEndRatingSubtitleTextView, "field 'mMatchQualityEndRatingSubtitleTextView'");
    target.mOrTextView = finder.castView((View) finder.findRequiredView(source, R.id.mOrTextView, "field 'mOrTextView'"), R.id.mOrTextView, "field 'mOrTextView'");
    // The button field is cast to the target's declared button type, so the view with this id must
    // be of that type.
    target.mMatchQualityEndRatingButton = finder.castView((View) finder.findRequiredView(source, R.id.mMatchQualityEndRatingButton, "field 'mMatchQualityEndRatingButton'"), R.id.mMatchQualityEndRatingButton, "field 'mMatchQualityEndRatingButton'");
  }

  /**
   * Drops every view reference held by the target.
   */
  @Override public void reset(T target) {
    target.mMatchQualityEndRatingTitleTextView = null;
    target.mMatchQualityEndRatingSubtitleTextView = null;
    target.mOrTextView = null;
    target.mMatchQualityEndRatingButton = null;
  }
}
