/*
 * Copies the layout's icon and name views into its fields, looked up by id under a source view,
 * and unbind nulls both fields so the layout drops the references; each binding can unbind only
 * once.
 */
package com.valrelor.android.wear.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds the two views by id; findRequiredViewAsType fails if either is missing from the layout.
 */
public class WearableListItemLayout_ViewBinding implements Unbinder {
  private WearableListItemLayout target;

  @UiThread
  public WearableListItemLayout_ViewBinding(WearableListItemLayout target) {
    this(target, target);
  }

  @UiThread
  public WearableListItemLayout_ViewBinding(WearableListItemLayout target, View source) {
    this.target = target;

    target.mItemIconImageView = Utils.findRequiredViewAsType(source, R.id.mItemIconImageView, "field 'mItemIconImageView'", ImageView.class);
    target.mItemNameTextView = Utils.findRequiredViewAsType(source, R.id.mItemNameTextView, "field 'mItemNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WearableListItemLayout target = this.target;
    // The first unbind nulls target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIconImageView = null;
    target.mItemNameTextView = null;
  }
}
