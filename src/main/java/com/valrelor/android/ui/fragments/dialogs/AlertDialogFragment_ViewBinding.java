/*
 * Binds AlertDialogFragment's icon, title, message and centered-button fields and wires its two
 * click handlers, on top of the bindings made by BlurFallingDialogFragment_ViewBinding. Each
 * lookup is required, so dialog_alert must contain all five ids. Both listeners are
 * DebouncingOnClickListener instances, which ButterKnife uses to ignore rapid repeat clicks.
 * unbind clears this class's fields and listeners and then calls the parent's unbind.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public class AlertDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private AlertDialogFragment target;

  private View mAlertOnceTextCenteredButtonView;
  private View mCloseButtonView;

  public AlertDialogFragment_ViewBinding(AlertDialogFragment target, View source) {
    // The parent binds first, so base-class fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.mAlertIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mAlertIconSimpleDraweeView, "field 'mAlertIconSimpleDraweeView'", SimpleDraweeView.class);
    target.mAlertTitleTextView = Utils.findRequiredViewAsType(source, R.id.mAlertTitleTextView, "field 'mAlertTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.mMessageTextView, "field 'mMessageTextView'", TextView.class);
    View view;
    // The button is looked up once as a plain View. The same reference is cast into the field and
    // also kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.mAlertOnceTextCenteredButton, "field 'mAlertOnceTextCenteredButton' and method 'onClickAlertOnceTextCenteredButton'");
    target.mAlertOnceTextCenteredButton = Utils.castView(view, R.id.mAlertOnceTextCenteredButton, "field 'mAlertOnceTextCenteredButton'", OnceLoaderButton.class);
    mAlertOnceTextCenteredButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlertOnceTextCenteredButton();
      }
    });
    // The close button has no field in the fragment; its View is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.mCloseButton, "method 'onCloseButton'");
    mCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertIconSimpleDraweeView = null;
    target.mAlertTitleTextView = null;
    target.mMessageTextView = null;
    target.mAlertOnceTextCenteredButton = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // fragment.
    mAlertOnceTextCenteredButtonView.setOnClickListener(null);
    mAlertOnceTextCenteredButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    // The parent's bindings are cleared last, which reverses the constructor's order.
    super.unbind();
  }
}
