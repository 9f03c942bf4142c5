/*
 * Connects ReviewBannerMatchView's six @BindView fields to views found by id under a source view,
 * and clears them again. The one-argument constructor searches the target's own view tree. Each
 * lookup fails if its id is missing or the view is of a different type, and the message names the
 * field.
 */
package com.valrelor.android.ui.activities.review;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class ReviewBannerMatchView_ViewBinding implements Unbinder {
  private ReviewBannerMatchView target;

  public ReviewBannerMatchView_ViewBinding(ReviewBannerMatchView target) {
    this(target, target);
  }

  public ReviewBannerMatchView_ViewBinding(ReviewBannerMatchView target, View source) {
    this.target = target;

    target.mIconLoveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mIconLoveRelativeLayout, "field 'mIconLoveRelativeLayout'", RelativeLayout.class);
    target.mContainerCardMatchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mContainerCardMatchRelativeLayout, "field 'mContainerCardMatchRelativeLayout'", RelativeLayout.class);
    target.mContainerCardMeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mContainerCardMeRelativeLayout, "field 'mContainerCardMeRelativeLayout'", RelativeLayout.class);
    target.mPictureSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mPictureSimpleDraweeView, "field 'mPictureSimpleDraweeView'", SimpleDraweeView.class);
    target.mIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mIconSimpleDraweeView, "field 'mIconSimpleDraweeView'", SimpleDraweeView.class);
    target.mPictureMeSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mPictureMeSimpleDraweeView, "field 'mPictureMeSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReviewBannerMatchView target = this.target;
    // unbind may run only once: target is nulled before the fields are cleared, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the view's fields are null, and its render methods must not be called.
    target.mIconLoveRelativeLayout = null;
    target.mContainerCardMatchRelativeLayout = null;
    target.mContainerCardMeRelativeLayout = null;
    target.mPictureSimpleDraweeView = null;
    target.mIconSimpleDraweeView = null;
    target.mPictureMeSimpleDraweeView = null;
  }
}
