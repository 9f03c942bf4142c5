/*
 * Hooks the popup text and the update button of the small app-info dialog into fragment fields, on
 * top of the base binder's views, and empties them again in unbind. The button is bound only as a
 * field; no click listener is set on it here.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

/**
 * Binds the popup text view and update button, both of which must exist in dialog_small_info_app.
 */
public class SmallInfoAppDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private SmallInfoAppDialogFragment target;

  public SmallInfoAppDialogFragment_ViewBinding(final SmallInfoAppDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mPopupTextTextView, "field 'mPopupTextTextView'");
    // The cast requires a TextView, or a subclass of it, under this id.
    target.mPopupTextTextView = Utils.castView(view, R.id.mPopupTextTextView, "field 'mPopupTextTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUpdateAppButton, "field 'mUpdateAppButton'");
    // The cast checks for OnceTextCenteredButton. Any other view type under this id fails during
    // binding.
    target.mUpdateAppButton = Utils.castView(view, R.id.mUpdateAppButton, "field 'mUpdateAppButton'", OnceTextCenteredButton.class);
  }

  /**
   * Releases both view references after the parent reset.
   */
  @Override
  public void unbind() {
    SmallInfoAppDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches any field.
    this.target = null;


    target.mPopupTextTextView = null;
    target.mUpdateAppButton = null;

    super.unbind();
  }
}
