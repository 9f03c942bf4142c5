/*
 * Links four OnceMatchCardView fields to views in the source, and unlinks them again. The lookups
 * are optional: a field is left null when the source has no view with that id. Code that uses
 * these fields must allow for null.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chemistry.ArchetypeIcon;

public final class OnceMatchCardView_ViewBinding implements Unbinder {
  private OnceMatchCardView target;

  public OnceMatchCardView_ViewBinding(OnceMatchCardView target) {
    this(target, target);
  }

  public OnceMatchCardView_ViewBinding(OnceMatchCardView target, View source) {
    this.target = target;

    // Field names differ from the ids. The picture field reads mCuratedUserSlideShowDraweeView,
    // the name field mCuratedUserNameTextView, and the button field an OnceFAB under
    // mCuratedUserLikeFAB.
    target.mMatchPictureImageView = Utils.findOptionalViewAsType(source, R.id.mCuratedUserSlideShowDraweeView, "field 'mMatchPictureImageView'", SimpleDraweeView.class);
    target.mMatchCardNameTextView = Utils.findOptionalViewAsType(source, R.id.mCuratedUserNameTextView, "field 'mMatchCardNameTextView'", TextView.class);
    target.mMatchCardButton = Utils.findOptionalViewAsType(source, R.id.mCuratedUserLikeFAB, "field 'mMatchCardButton'", OnceFAB.class);
    target.loveIc = Utils.findOptionalViewAsType(source, R.id.love_ic, "field 'loveIc'", ArchetypeIcon.class);
  }

  @Override
  public void unbind() {
    OnceMatchCardView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchPictureImageView = null;
    target.mMatchCardNameTextView = null;
    target.mMatchCardButton = null;
    target.loveIc = null;
  }
}
