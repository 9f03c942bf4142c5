/*
 * Binds the warning text view and action button into FbWarningDialogFragment and routes the action
 * button to onButtonClick and the close button to onCloseClick through debouncing listeners. The
 * close button has no fragment field and is held here only for unbind. unbind clears the fields,
 * detaches both listeners and throws if called a second time.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

public class FbWarningDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
  private FbWarningDialogFragment target;

  private View mDialogFbWarningButtonView;

  private View mCloseButtonView;

  public FbWarningDialogFragment_ViewBinding(final FbWarningDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDialogFbWarningTextView = Utils.findRequiredViewAsType(source, R.id.mDialogFbWarningTextView, "field 'mDialogFbWarningTextView'", TextView.class);
    // One required lookup serves both the mDialogFbWarningButton field and the onButtonClick
    // wiring.
    view = Utils.findRequiredView(source, R.id.mDialogFbWarningButton, "field 'mDialogFbWarningButton' and method 'onButtonClick'");
    // castView checks that the found view is a Button and fails with the given description if it
    // is not.
    target.mDialogFbWarningButton = Utils.castView(view, R.id.mDialogFbWarningButton, "field 'mDialogFbWarningButton'", Button.class);
    mDialogFbWarningButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    // The lookup is limited to this dialog's source view, so the same id in other layouts does not
    // interfere.
    view = Utils.findRequiredView(source, R.id.mCloseButton, "method 'onCloseClick'");
    mCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    FbWarningDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogFbWarningTextView = null;
    target.mDialogFbWarningButton = null;

    // Removing the listeners releases the fragment that the anonymous listeners captured.
    mDialogFbWarningButtonView.setOnClickListener(null);
    mDialogFbWarningButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    super.unbind();
  }
}
