/*
 * Connects the four child-view fields of OnceMatchingQualityCardView to the views found by id
 * under source, and clears them again on unbind. Each lookup throws, naming the quoted field, if
 * the id is missing or the view has another class, so the card's layout must contain all four ids.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class OnceMatchingQualityCardView_ViewBinding implements Unbinder {
  private OnceMatchingQualityCardView target;

  public OnceMatchingQualityCardView_ViewBinding(OnceMatchingQualityCardView target) {
    // The card itself is the source, so ids are resolved among its own children.
    this(target, target);
  }

  public OnceMatchingQualityCardView_ViewBinding(OnceMatchingQualityCardView target, View source) {
    this.target = target;

    // The fields are assigned directly, so in the card they must not be private.
    target.mUserMatchingQualityTextView = Utils.findRequiredViewAsType(source, R.id.mUserMatchingQualityTextView, "field 'mUserMatchingQualityTextView'", TextView.class);
    target.mUserMatchingQualityNumberTextView = Utils.findRequiredViewAsType(source, R.id.mUserMatchingQualityNumberTextView, "field 'mUserMatchingQualityNumberTextView'", TextView.class);
    target.mMatchingQualityProgressbar = Utils.findRequiredViewAsType(source, R.id.mMatchingQualityProgressbar, "field 'mMatchingQualityProgressbar'", ProgressBar.class);
    target.mMatchingQualityStartImageView = Utils.findRequiredViewAsType(source, R.id.mMatchingQualityStartImageView, "field 'mMatchingQualityStartImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnceMatchingQualityCardView target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any call to setProgress or setMatchingQuality on the card fails on these null
    // fields.
    target.mUserMatchingQualityTextView = null;
    target.mUserMatchingQualityNumberTextView = null;
    target.mMatchingQualityProgressbar = null;
    target.mMatchingQualityStartImageView = null;
  }
}
