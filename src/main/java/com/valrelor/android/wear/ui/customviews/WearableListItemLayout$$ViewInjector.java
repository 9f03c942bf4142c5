/*
 * Binds the icon and name views of WearableListItemLayout by id and clears them again. inject uses
 * findRequiredView, so an inflated row missing either id fails at binding rather than later on
 * use.
 */
package com.valrelor.android.wear.ui.customviews;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class WearableListItemLayout$$ViewInjector<T extends com.valrelor.android.wear.ui.customviews.WearableListItemLayout>
    implements ButterKnife.Injector<T> {
  
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mItemIconImageView, "field 'mItemIconImageView'");
    target.mItemIconImageView = finder.castView(view, R.id.mItemIconImageView, "field 'mItemIconImageView'");
    view = finder.findRequiredView(source, R.id.mItemNameTextView, "field 'mItemNameTextView'");
    target.mItemNameTextView = finder.castView(view, R.id.mItemNameTextView, "field 'mItemNameTextView'");
  }

  /**
   * Drops both view references so the target no longer points at views it was bound to.
   */
  @Override public void reset(T target) {
    target.mItemIconImageView = null;
    target.mItemNameTextView = null;
  }
}
