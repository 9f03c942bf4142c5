/*
 * Connects InviteDecodedDialogFragment's annotated fields and its OK click handler to the views of
 * an inflated layout, and later breaks those links. The constructor looks up each required view by
 * id and writes it into the fragment. It keeps the button in view7f090299 so that unbind can
 * remove its listener. unbind clears the fragment's fields, then the button listener, then the
 * superclass bindings.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment_ViewBinding;

public class InviteDecodedDialogFragment_ViewBinding extends AnimationDialogFragment_ViewBinding {
  private InviteDecodedDialogFragment target;

  private View view7f090299;

  public InviteDecodedDialogFragment_ViewBinding(final InviteDecodedDialogFragment target,
      View source) {
    // The superclass binds its own views first, before this class fills the fragment's fields.
    super(target, source);

    this.target = target;

    View view;
    target.mUserInvitedByImageView = Utils.findRequiredViewAsType(source, R.id.mUserInvitedByImageView, "field 'mUserInvitedByImageView'", SimpleDraweeView.class);
    target.mUserInvitedByTextView = Utils.findRequiredViewAsType(source, R.id.mUserInvitedByTextView, "field 'mUserInvitedByTextView'", TextView.class);
    target.mUserMatchedWithImageView = Utils.findRequiredViewAsType(source, R.id.mUserMatchedWithImageView, "field 'mUserMatchedWithImageView'", SimpleDraweeView.class);
    // The button is looked up once and used both for the typed field and for the debounced click
    // that calls onEndClicked.
    view = Utils.findRequiredView(source, R.id.mOkInviteButton, "field 'mOkInviteButton' and method 'onEndClicked'");
    target.mOkInviteButton = Utils.castView(view, R.id.mOkInviteButton, "field 'mOkInviteButton'", OnceTextCenteredButton.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteDecodedDialogFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserInvitedByImageView = null;
    target.mUserInvitedByTextView = null;
    target.mUserMatchedWithImageView = null;
    target.mOkInviteButton = null;

    view7f090299.setOnClickListener(null);
    view7f090299 = null;

    super.unbind();
  }
}
