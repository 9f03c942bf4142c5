/*
 * Connects an OnceCommonFriendLinearLayout to its picture and name child views. The constructor
 * looks both up by id in the source view and stores them in the target's fields, and unbind clears
 * them again. Both lookups are required, so a layout missing either id fails during construction,
 * and unbind may run only once.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceCommonFriendLinearLayout_ViewBinding implements Unbinder {
  private OnceCommonFriendLinearLayout target;

  public OnceCommonFriendLinearLayout_ViewBinding(OnceCommonFriendLinearLayout target) {
    // Uses the layout itself as the root to search for the child ids.
    this(target, target);
  }

  public OnceCommonFriendLinearLayout_ViewBinding(OnceCommonFriendLinearLayout target, View source) {
    this.target = target;

    target.mCommonFriendProfilePictureSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mCommonFriendProfilePictureSimpleDraweeView, "field 'mCommonFriendProfilePictureSimpleDraweeView'", SimpleDraweeView.class);
    target.mCommonFriendNameTextView = Utils.findRequiredViewAsType(source, R.id.mCommonFriendNameTextView, "field 'mCommonFriendNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnceCommonFriendLinearLayout target = this.target;
    // Clearing target first makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonFriendProfilePictureSimpleDraweeView = null;
    target.mCommonFriendNameTextView = null;
  }
}
