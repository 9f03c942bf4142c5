/*
 * Resolves the six picture item views of InstagramPicturesLinearLayout by id from a source view,
 * writes them to the layout's fields, and clears them again in unbind. Each lookup fails with an
 * error naming the field if the id is missing or the view is not an OnceInstagramPictureItem.
 */
package com.valrelor.android.ui.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class InstagramPicturesLinearLayout_ViewBinding implements Unbinder {
  private InstagramPicturesLinearLayout target;

  public InstagramPicturesLinearLayout_ViewBinding(InstagramPicturesLinearLayout target) {
    // The layout is both the object that gets the fields and the view tree that is searched.
    this(target, target);
  }

  public InstagramPicturesLinearLayout_ViewBinding(InstagramPicturesLinearLayout target,
      View source) {
    this.target = target;

    // The lookups run in order, and the first one that fails stops the constructor, so the fields
    // after it stay unset.
    target.mPicture1OnceInstagramPictureItem = Utils.findRequiredViewAsType(source, R.id.mPicture1OnceInstagramPictureItem, "field 'mPicture1OnceInstagramPictureItem'", OnceInstagramPictureItem.class);
    target.mPicture2OnceInstagramPictureItem = Utils.findRequiredViewAsType(source, R.id.mPicture2OnceInstagramPictureItem, "field 'mPicture2OnceInstagramPictureItem'", OnceInstagramPictureItem.class);
    target.mPicture3OnceInstagramPictureItem = Utils.findRequiredViewAsType(source, R.id.mPicture3OnceInstagramPictureItem, "field 'mPicture3OnceInstagramPictureItem'", OnceInstagramPictureItem.class);
    target.mPicture4OnceInstagramPictureItem = Utils.findRequiredViewAsType(source, R.id.mPicture4OnceInstagramPictureItem, "field 'mPicture4OnceInstagramPictureItem'", OnceInstagramPictureItem.class);
    target.mPicture5OnceInstagramPictureItem = Utils.findRequiredViewAsType(source, R.id.mPicture5OnceInstagramPictureItem, "field 'mPicture5OnceInstagramPictureItem'", OnceInstagramPictureItem.class);
    target.mPicture6OnceInstagramPictureItem = Utils.findRequiredViewAsType(source, R.id.mPicture6OnceInstagramPictureItem, "field 'mPicture6OnceInstagramPictureItem'", OnceInstagramPictureItem.class);
  }

  @Override
  public void unbind() {
    InstagramPicturesLinearLayout target = this.target;
    // target is set to null before the fields, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these six fields are cleared; mPicturesViews is filled separately in the layout and
    // still holds the views.
    target.mPicture1OnceInstagramPictureItem = null;
    target.mPicture2OnceInstagramPictureItem = null;
    target.mPicture3OnceInstagramPictureItem = null;
    target.mPicture4OnceInstagramPictureItem = null;
    target.mPicture5OnceInstagramPictureItem = null;
    target.mPicture6OnceInstagramPictureItem = null;
  }
}
