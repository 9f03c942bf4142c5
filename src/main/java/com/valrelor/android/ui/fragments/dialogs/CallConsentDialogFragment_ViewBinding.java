/*
 * Wires the three click targets of CallConsentDialogFragment to okClicked, refuseClicked and
 * closeClicked after the parent binding has run. No field of the fragment is set; only the three
 * Views are kept so their listeners can be removed in unbind. Each id is required, so every layout
 * the fragment can pick must contain all three.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class CallConsentDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private CallConsentDialogFragment target;

  private View mCallConsentOkButtonView;
  private View mCallConsentRefuseButtonView;
  private View mCloseButtonView;

  public CallConsentDialogFragment_ViewBinding(final CallConsentDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each listener is a DebouncingOnClickListener, which filters out rapid repeat taps on the
    // same control.
    view = Utils.findRequiredView(source, R.id.mCallConsentOkDialogButton, "method 'okClicked'");
    mCallConsentOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCallConsentRefuseTextView, "method 'refuseClicked'");
    mCallConsentRefuseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuseClicked();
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
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes, which hold the fragment.
    mCallConsentOkButtonView.setOnClickListener(null);
    mCallConsentOkButtonView = null;
    mCallConsentRefuseButtonView.setOnClickListener(null);
    mCallConsentRefuseButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    // Parent bindings are cleared after this class's own.
    super.unbind();
  }
}
