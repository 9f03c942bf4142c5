/*
 * Binds ChatProtectionDialogFragment's optional subtitle field and wires its see-profile and close
 * buttons to okClicked and closeClicked, after the parent binding. The subtitle is looked up with
 * findOptionalViewAsType, so a layout without it leaves the field null instead of failing. unbind
 * nulls the subtitle, removes both listeners, and then clears the parent's bindings.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public final class ChatProtectionDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private ChatProtectionDialogFragment target;

  private View mChatProtectionOkButtonView;
  private View mCloseButtonView;

  public ChatProtectionDialogFragment_ViewBinding(final ChatProtectionDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Code in the fragment that reads mChatProtectionSubtitleTextView must allow for null, because
    // this view is optional.
    target.mChatProtectionSubtitleTextView = Utils.findOptionalViewAsType(source, R.id.mChatProtectionSubtitleTextView, "field 'mChatProtectionSubtitleTextView'", TextView.class);
    // See-profile and close are required, so binding throws if either id is missing from the layout.
    mChatProtectionOkButtonView = Utils.findRequiredView(source, R.id.mSeeProfileButton, "method 'okClicked'");
    // The see-profile button is kept in the OK-named field and calls okClicked.
    mChatProtectionOkButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
    mCloseButtonView = Utils.findRequiredView(source, R.id.mCloseButton, "method 'closeClicked'");
    mCloseButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatProtectionDialogFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatProtectionSubtitleTextView = null;

    // Removing the listeners lets the views drop their references to the fragment.
    mChatProtectionOkButtonView.setOnClickListener(null);
    mChatProtectionOkButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
