/*
 * Links OnceFacebookPictureItem's thumbnail and low-quality label fields to the views with
 * matching ids, and unlinks them. Each view must exist under the source with the right type. The
 * one-argument form searches the item itself. unbind sets both fields to null.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceFacebookPictureItem_ViewBinding implements Unbinder {
  private OnceFacebookPictureItem target;

  public OnceFacebookPictureItem_ViewBinding(OnceFacebookPictureItem target) {
    this(target, target);
  }

  public OnceFacebookPictureItem_ViewBinding(OnceFacebookPictureItem target, View source) {
    this.target = target;

    target.mFacebookPictureThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.mFacebookPictureThumbnailImageView, "field 'mFacebookPictureThumbnailImageView'", SimpleDraweeView.class);
    target.mLowQualityTextView = Utils.findRequiredViewAsType(source, R.id.mLowQualityTextView, "field 'mLowQualityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnceFacebookPictureItem target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookPictureThumbnailImageView = null;
    target.mLowQualityTextView = null;
  }
}
