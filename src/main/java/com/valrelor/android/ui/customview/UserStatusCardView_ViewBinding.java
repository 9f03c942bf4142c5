/*
 * Binds the five child views of UserStatusCardView into its package-visible fields and clears them
 * again. The one-argument constructor uses the card itself as the view hierarchy to search. Each
 * lookup is required and typed, so a missing id or a view of another class throws while binding.
 * unbind nulls those fields and can succeed only once for each binding.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class UserStatusCardView_ViewBinding implements Unbinder {
  private UserStatusCardView target;

  public UserStatusCardView_ViewBinding(UserStatusCardView target) {
    // The card is both target and source, so ids are searched within the card's own children.
    this(target, target);
  }

  public UserStatusCardView_ViewBinding(UserStatusCardView target, View source) {
    this.target = target;

    target.mUserStatusDialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.mUserStatusDialogTitleTextView, "field 'mUserStatusDialogTitleTextView'", TextView.class);
    target.mImageUserStatusImageView = Utils.findRequiredViewAsType(source, R.id.mImageUserStatusImageView, "field 'mImageUserStatusImageView'", SimpleDraweeView.class);
    target.mUserStatusDialogSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mUserStatusDialogSubTitleTextView, "field 'mUserStatusDialogSubTitleTextView'", TextView.class);
    target.mUserStatusDialogReasonTextView = Utils.findRequiredViewAsType(source, R.id.mUserStatusDialogReasonTextView, "field 'mUserStatusDialogReasonTextView'", TextView.class);
    target.mUserStatusDialogButton = Utils.findRequiredViewAsType(source, R.id.mUserStatusDialogButton, "field 'mUserStatusDialogButton'", OnceLoaderButton.class);
  }

  @Override
  public void unbind() {
    UserStatusCardView target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserStatusDialogTitleTextView = null;
    target.mImageUserStatusImageView = null;
    target.mUserStatusDialogSubTitleTextView = null;
    target.mUserStatusDialogReasonTextView = null;
    target.mUserStatusDialogButton = null;
  }
}
