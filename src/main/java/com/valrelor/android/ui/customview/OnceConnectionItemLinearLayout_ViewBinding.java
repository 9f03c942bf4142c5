/*
 * Connects an OnceConnectionItemLinearLayout to its child views by id and clears them on unbind.
 * Only the picture and name lookups are required and fail when their ids are absent. The other
 * eight are looked up optionally and leave the field null when the id is missing, which is why the
 * layout class null-checks them before use.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconTextView;
import com.valrelor.android.R;

public class OnceConnectionItemLinearLayout_ViewBinding implements Unbinder {
  private OnceConnectionItemLinearLayout target;

  public OnceConnectionItemLinearLayout_ViewBinding(OnceConnectionItemLinearLayout target) {
    // Searches for the children within the layout itself.
    this(target, target);
  }

  public OnceConnectionItemLinearLayout_ViewBinding(OnceConnectionItemLinearLayout target,
      View source) {
    this.target = target;

    target.mChatUserSimpleDraweeView =
        Utils.findRequiredViewAsType(source, R.id.mChatUserSimpleDraweeView,
            "field 'mChatUserSimpleDraweeView'", SimpleDraweeView.class);
    target.mChatUserNameTextView = Utils.findRequiredViewAsType(source, R.id.mChatUserNameTextView,
        "field 'mChatUserNameTextView'", TextView.class);
    target.mChatLastMessageTextView = Utils.findOptionalViewAsType(source,
        R.id.mChatLastMessageTextView, "field 'mChatLastMessageTextView'", TextView.class);
    target.mReadStatusIconTextView = Utils.findOptionalViewAsType(source,
        R.id.mReadStatusIconTextView, "field 'mReadStatusIconTextView'", IconTextView.class);
    target.mDateLastMessageTextView = Utils.findOptionalViewAsType(source,
        R.id.mDateLastMessageTextView, "field 'mDateLastMessageTextView'", TextView.class);
    target.mMessagedView =
        Utils.findOptionalViewAsType(source, R.id.mMessagedView, "field 'mMessagedView'",
            ImageView.class);
    // These two use plain findViewById with no type check, which fits their View field type; a
    // missing id likewise yields null.
    target.mReadStatusView = source.findViewById(R.id.mReadStatusView);
    target.mLikedView = source.findViewById(R.id.mLikedView);
    target.mChatRequestScarcityProgressBar =
        Utils.findOptionalViewAsType(source, R.id.mChatRequestScarcityProgressBar,
            "field 'mChatRequestScarcityProgressBar'", ProgressBar.class);
    target.mTinyCallIconImageView =
        Utils.findOptionalViewAsType(source, R.id.mTinyCallIconImageView,
            "field 'mTinyCallIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnceConnectionItemLinearLayout target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the layout no longer holds these view references.
    target.mChatUserSimpleDraweeView = null;
    target.mChatUserNameTextView = null;
    target.mChatLastMessageTextView = null;
    target.mReadStatusIconTextView = null;
    target.mDateLastMessageTextView = null;
    target.mMessagedView = null;
    target.mReadStatusView = null;
    target.mLikedView = null;
    target.mChatRequestScarcityProgressBar = null;
    target.mTinyCallIconImageView = null;
  }
}
