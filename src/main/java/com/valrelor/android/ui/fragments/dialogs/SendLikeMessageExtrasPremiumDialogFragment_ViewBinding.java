/*
 * Binds seven views of the extras premium send-like dialog's layout into the fragment's fields and
 * releases them again. The constructor runs the base binding first and then looks up each view by
 * id in the given root; unbind may run once, and afterwards the fragment holds none of these
 * views.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredCoinsButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.AnimationDialogFragment_ViewBinding;

public class SendLikeMessageExtrasPremiumDialogFragment_ViewBinding extends AnimationDialogFragment_ViewBinding {
  private SendLikeMessageExtrasPremiumDialogFragment target;

  public SendLikeMessageExtrasPremiumDialogFragment_ViewBinding(
      SendLikeMessageExtrasPremiumDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception with the quoted field description if the id is absent from
    // the layout or the view is not of the requested class, so the layout must contain all seven
    // ids.
    target.mExtrasRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mExtrasRelativeLayout, "field 'mExtrasRelativeLayout'", RelativeLayout.class);
    target.mExtrasViewPager = Utils.findRequiredViewAsType(source, R.id.mExtrasViewPager, "field 'mExtrasViewPager'", ViewPager.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.mNameTextView, "field 'mNameTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.mPriceTextView, "field 'mPriceTextView'", TextView.class);
    target.mIncreaseTextView = Utils.findRequiredViewAsType(source, R.id.mIncreaseTextView, "field 'mIncreaseTextView'", TextView.class);
    target.mSendLikeMessageEditText = Utils.findRequiredViewAsType(source, R.id.mSendLikeMessageEditText, "field 'mSendLikeMessageEditText'", EditText.class);
    target.mSendLikeMessageButton = Utils.findRequiredViewAsType(source, R.id.mSendLikeMessageButton, "field 'mSendLikeMessageButton'", OnceTextCenteredCoinsButton.class);
  }

  @Override
  public void unbind() {
    SendLikeMessageExtrasPremiumDialogFragment target = this.target;
    // A second unbind finds the target already cleared by the first call, and this guard turns
    // that into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExtrasRelativeLayout = null;
    target.mExtrasViewPager = null;
    target.mNameTextView = null;
    target.mPriceTextView = null;
    target.mIncreaseTextView = null;
    target.mSendLikeMessageEditText = null;
    target.mSendLikeMessageButton = null;

    // Runs last, so the base binding clears its own views after this subclass's fields are gone.
    super.unbind();
  }
}
