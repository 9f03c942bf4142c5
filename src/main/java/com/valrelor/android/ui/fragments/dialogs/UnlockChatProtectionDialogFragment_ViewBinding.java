/*
 * Wires three buttons of the unlock chat protection dialog's layout to the fragment's okClicked,
 * closeClicked and cancelClicked methods, without storing any view in the fragment. Each view is
 * kept here only so unbind can remove its debounced listener. After that the base binding releases
 * its own views.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public final class UnlockChatProtectionDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private UnlockChatProtectionDialogFragment target;

  private View mUnlockChatProtectionUnlockItDialogButtonView;
  private View mCloseButtonView;
  private View mUnlockChatProtectionOkDialogButtonView;

  public UnlockChatProtectionDialogFragment_ViewBinding(final UnlockChatProtectionDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The button with id mUnlockChatProtectionUnlockItDialogButton calls okClicked, while the one
    // with id mUnlockChatProtectionOkDialogButton below calls cancelClicked; keep this mapping in
    // mind when editing the layout.
    view = Utils.findRequiredView(source, R.id.mUnlockChatProtectionUnlockItDialogButton, "method 'okClicked'");
    mUnlockChatProtectionUnlockItDialogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCloseButton, "method 'closeClicked'");
    mCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mUnlockChatProtectionOkDialogButton, "method 'cancelClicked'");
    mUnlockChatProtectionOkDialogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly, since no fragment fields need clearing; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners reach the fragment through the final constructor parameter, so removing them
    // stops the views from keeping it reachable.
    mUnlockChatProtectionUnlockItDialogButtonView.setOnClickListener(null);
    mUnlockChatProtectionUnlockItDialogButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;
    mUnlockChatProtectionOkDialogButtonView.setOnClickListener(null);
    mUnlockChatProtectionOkDialogButtonView = null;

    super.unbind();
  }
}
