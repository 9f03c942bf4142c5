/*
 * Links OnceFacebookAlbumItem's thumbnail and name fields to the views with matching ids, and
 * unlinks them again. Both views must exist under the source with the right type. The one-argument
 * form searches the item itself. unbind sets both fields to null.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceFacebookAlbumItem_ViewBinding implements Unbinder {
  private OnceFacebookAlbumItem target;

  public OnceFacebookAlbumItem_ViewBinding(OnceFacebookAlbumItem target) {
    this(target, target);
  }

  public OnceFacebookAlbumItem_ViewBinding(OnceFacebookAlbumItem target, View source) {
    this.target = target;

    target.mFacebookAlbumThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.mFacebookAlbumThumbnailImageView, "field 'mFacebookAlbumThumbnailImageView'", SimpleDraweeView.class);
    target.mFacebookAlbumName = Utils.findRequiredViewAsType(source, R.id.mFacebookAlbumName, "field 'mFacebookAlbumName'", TextView.class);
  }

  @Override
  public void unbind() {
    OnceFacebookAlbumItem target = this.target;
    // The first unbind cleared target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookAlbumThumbnailImageView = null;
    target.mFacebookAlbumName = null;
  }
}
