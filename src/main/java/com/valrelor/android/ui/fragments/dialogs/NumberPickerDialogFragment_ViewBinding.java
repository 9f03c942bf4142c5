/*
 * Attaches the number picker and the row of dialog buttons to fragment fields, after the base
 * binder has bound the shared dialog views, and releases them in unbind. Bind once in the
 * constructor, then unbind once before the view is dropped.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

/**
 * Binds the number picker views after the base class views; both ids are required in
 * dialog_pick_number.
 */
public class NumberPickerDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
  /**
   * Null after unbind. A second unbind sees null and throws.
   */
  private NumberPickerDialogFragment target;

  public NumberPickerDialogFragment_ViewBinding(final NumberPickerDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mNumberPicker, "field 'mNumberPicker'");
    // castView fails at bind time if this id belongs to a view that is not a NumberPicker.
    target.mNumberPicker = Utils.castView(view, R.id.mNumberPicker, "field 'mNumberPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.mDialogPickNumberButtonsLinearLayout, "field 'mDialogPickNumberButtonsLinearLayout'");
    // The buttons row is cast to LinearLayout, so any other container type under this id fails at
    // bind time.
    target.mDialogPickNumberButtonsLinearLayout = Utils.castView(view, R.id.mDialogPickNumberButtonsLinearLayout, "field 'mDialogPickNumberButtonsLinearLayout'", LinearLayout.class);
  }

  /**
   * Clears both view references when the view is torn down.
   */
  @Override
  public void unbind() {
    NumberPickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mNumberPicker = null;
    target.mDialogPickNumberButtonsLinearLayout = null;

    // The base binder resets last, after this class's own fields, mirroring the order used in the
    // constructor.
    super.unbind();
  }
}
