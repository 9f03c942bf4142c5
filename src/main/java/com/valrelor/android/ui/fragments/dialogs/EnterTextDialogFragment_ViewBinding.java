/*
 * Connects EnterTextDialogFragment's title and edit-text fields to the layout and routes the
 * cancel and confirm buttons to onCancelClick and onOkClick, passing the tapped view through.
 * Neither button has a fragment field, so this binding holds both views itself in order to detach
 * their listeners in unbind. unbind can run once; a second call throws.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

public class EnterTextDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
  private EnterTextDialogFragment target;

  private View mDialogEnterTextCancelButtonView;

  private View mDialogEnterTextConfirmButtonView;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public EnterTextDialogFragment_ViewBinding(final EnterTextDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDialogEnterTextTitleTextView = Utils.findRequiredViewAsType(source, R.id.mDialogEnterTextTitleTextView, "field 'mDialogEnterTextTitleTextView'", TextView.class);
    target.mDialogEnterTextEditText = Utils.findRequiredViewAsType(source, R.id.mDialogEnterTextEditText, "field 'mDialogEnterTextEditText'", EditText.class);
    // The description names only the method, since this view fills no field and exists for its
    // click.
    view = Utils.findRequiredView(source, R.id.mDialogEnterTextCancelButton, "method 'onCancelClick'");
    mDialogEnterTextCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, forwarded as the handler's View argument.
        target.onCancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDialogEnterTextConfirmButton, "method 'onOkClick'");
    mDialogEnterTextConfirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterTextDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogEnterTextTitleTextView = null;
    target.mDialogEnterTextEditText = null;

    // Detaching the listeners also drops the views' references to the captured fragment.
    mDialogEnterTextCancelButtonView.setOnClickListener(null);
    mDialogEnterTextCancelButtonView = null;
    mDialogEnterTextConfirmButtonView.setOnClickListener(null);
    mDialogEnterTextConfirmButtonView = null;

    super.unbind();
  }
}
