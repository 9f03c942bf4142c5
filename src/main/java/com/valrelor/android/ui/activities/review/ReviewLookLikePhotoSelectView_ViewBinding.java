/*
 * Binds the ten views of a ReviewLookLikePhotoSelectView by id, and wires the three choice rows
 * and the next button to the view's click handlers through ButterKnife's
 * DebouncingOnClickListener. It keeps its own references to those four clickable views so that
 * unbind can remove their listeners after clearing the target's fields. unbind may run only once.
 */
package com.valrelor.android.ui.activities.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class ReviewLookLikePhotoSelectView_ViewBinding implements Unbinder {
  /**
   * This becomes null on unbind, which is how a repeated unbind is detected.
   */
  private ReviewLookLikePhotoSelectView target;

  /**
   * The clickable views are kept apart from the target's fields because unbind nulls those fields
   * first and still needs the views to remove their listeners.
   */
  private View looksWorseLinearLayoutView;
  private View looksTheSameLinearLayoutView;
  private View looksBetterLinearLayoutView;
  private View nextOnceTextCenteredButtonView;

  public ReviewLookLikePhotoSelectView_ViewBinding(ReviewLookLikePhotoSelectView target) {
    // The view itself serves as the source, so all ids are searched among its own inflated
    // children.
    this(target, target);
  }

  public ReviewLookLikePhotoSelectView_ViewBinding(final ReviewLookLikePhotoSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method, since either one depends on this view.
    view = Utils.findRequiredView(source, R.id.mLooksWorseLinearLayout, "field 'mLooksWorseLinearLayout' and method 'onClickLooksWorseLinearLayout'");
    // castView throws if the found view is not a LinearLayout.
    target.mLooksWorseLinearLayout = Utils.castView(view, R.id.mLooksWorseLinearLayout, "field 'mLooksWorseLinearLayout'", LinearLayout.class);
    looksWorseLinearLayoutView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLooksWorseLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLooksTheSameLinearLayout, "field 'mLooksTheSameLinearLayout' and method 'onClickLooksTheSameLinearLayout'");
    target.mLooksTheSameLinearLayout = Utils.castView(view, R.id.mLooksTheSameLinearLayout, "field 'mLooksTheSameLinearLayout'", LinearLayout.class);
    looksTheSameLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLooksTheSameLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLooksBetterLinearLayout, "field 'mLooksBetterLinearLayout' and method 'onClickLooksBetterLinearLayout'");
    target.mLooksBetterLinearLayout = Utils.castView(view, R.id.mLooksBetterLinearLayout, "field 'mLooksBetterLinearLayout'", LinearLayout.class);
    looksBetterLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLooksBetterLinearLayout();
      }
    });
    // The images and labels have no click handlers, so they are found and cast in a single step.
    target.mWorseImageView = Utils.findRequiredViewAsType(source, R.id.mWorseImageView, "field 'mWorseImageView'", ImageView.class);
    target.mWorseTextView = Utils.findRequiredViewAsType(source, R.id.mWorseTextView, "field 'mWorseTextView'", TextView.class);
    target.mTheSameImageView = Utils.findRequiredViewAsType(source, R.id.mTheSameImageView, "field 'mTheSameImageView'", ImageView.class);
    target.mTheSameTextView = Utils.findRequiredViewAsType(source, R.id.mTheSameTextView, "field 'mTheSameTextView'", TextView.class);
    target.mBetterImageView = Utils.findRequiredViewAsType(source, R.id.mBetterImageView, "field 'mBetterImageView'", ImageView.class);
    target.mBetterTextView = Utils.findRequiredViewAsType(source, R.id.mBetterTextView, "field 'mBetterTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNextOnceTextCenteredButton, "field 'mNextOnceTextCenteredButton' and method 'onClickNextOnceTextCenteredButton'");
    // The next button must be a OnceTextCenteredButton, or the cast throws.
    target.mNextOnceTextCenteredButton = Utils.castView(view, R.id.mNextOnceTextCenteredButton, "field 'mNextOnceTextCenteredButton'", OnceTextCenteredButton.class);
    nextOnceTextCenteredButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextOnceTextCenteredButton();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewLookLikePhotoSelectView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the view's handlers and animations would find null fields if they were
    // called.
    target.mLooksWorseLinearLayout = null;
    target.mLooksTheSameLinearLayout = null;
    target.mLooksBetterLinearLayout = null;
    target.mWorseImageView = null;
    target.mWorseTextView = null;
    target.mTheSameImageView = null;
    target.mTheSameTextView = null;
    target.mBetterImageView = null;
    target.mBetterTextView = null;
    target.mNextOnceTextCenteredButton = null;

    // The anonymous listeners hold the target, so removing them means a later click can no longer
    // reach the unbound view.
    looksWorseLinearLayoutView.setOnClickListener(null);
    looksWorseLinearLayoutView = null;
    looksTheSameLinearLayoutView.setOnClickListener(null);
    looksTheSameLinearLayoutView = null;
    looksBetterLinearLayoutView.setOnClickListener(null);
    looksBetterLinearLayoutView = null;
    nextOnceTextCenteredButtonView.setOnClickListener(null);
    nextOnceTextCenteredButtonView = null;
  }
}
