/*
 * Connects the thumbnail field of OnceInstagramPictureItem to its view: the constructor finds the
 * view by id under source and assigns it, and unbind clears it again.
 */
package com.valrelor.android.ui.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceInstagramPictureItem_ViewBinding implements Unbinder {
  private OnceInstagramPictureItem target;

  public OnceInstagramPictureItem_ViewBinding(OnceInstagramPictureItem target) {
    // The item itself is the source, so the id is searched in its own view tree.
    this(target, target);
  }

  public OnceInstagramPictureItem_ViewBinding(OnceInstagramPictureItem target, View source) {
    this.target = target;

    target.mInstagramThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.mInstagramThumbnailImageView, "field 'mInstagramThumbnailImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    OnceInstagramPictureItem target = this.target;
    // A second unbind call fails here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstagramThumbnailImageView = null;
  }
}
