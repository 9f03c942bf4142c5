/*
 * Binds the premium send-like dialog's picture, name, message field and send button into the
 * fragment, and routes taps on the picture to onUserImageClicked. The picture view is also kept in
 * a field of its own, so unbind can detach its click listener before it releases everything and
 * hands over to the base binding.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class SendLikeMessagePremiumDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private SendLikeMessagePremiumDialogFragment target;

  private View mSendLikeUserPictureView;

  public SendLikeMessagePremiumDialogFragment_ViewBinding(
      final SendLikeMessagePremiumDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is fetched untyped first, so the same instance can be cast into the field and also
    // given the click listener. The description names both the field and the method for the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.mSendLikeUserPictureSimpleDraweeView, "field 'mSendLikeUserPictureSimpleDraweeView' and method 'onUserImageClicked'");
    target.mSendLikeUserPictureSimpleDraweeView = Utils.castView(view, R.id.mSendLikeUserPictureSimpleDraweeView, "field 'mSendLikeUserPictureSimpleDraweeView'", SimpleDraweeView.class);
    mSendLikeUserPictureView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap posts the match event only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClicked();
      }
    });
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.mUserNameTextView, "field 'mUserNameTextView'", TextView.class);
    target.mSendLikeMessageEditText = Utils.findRequiredViewAsType(source, R.id.mSendLikeMessageEditText, "field 'mSendLikeMessageEditText'", EditText.class);
    target.mSendLikeMessageButton = Utils.findRequiredViewAsType(source, R.id.mSendLikeMessageButton, "field 'mSendLikeMessageButton'", OnceTextCenteredCoinsButton.class);
  }

  @Override
  public void unbind() {
    SendLikeMessagePremiumDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendLikeUserPictureSimpleDraweeView = null;
    target.mUserNameTextView = null;
    target.mSendLikeMessageEditText = null;
    target.mSendLikeMessageButton = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep.
    mSendLikeUserPictureView.setOnClickListener(null);
    mSendLikeUserPictureView = null;

    super.unbind();
  }
}
