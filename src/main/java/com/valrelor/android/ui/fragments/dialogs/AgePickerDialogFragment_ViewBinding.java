/*
 * Binds the age picker dialog's layout views to its fields and clears them again, on top of the
 * base dialog's bindings. The constructor looks up each required view by id and type, and unbind
 * nulls the same fields before handing over to the base class.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment_ViewBinding;

public class AgePickerDialogFragment_ViewBinding extends BlurAlphaInDialogFragment_ViewBinding {
    private AgePickerDialogFragment target;

    public AgePickerDialogFragment_ViewBinding(AgePickerDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the view is absent or of another type; the quoted
        // string names the field in that error.
        target.mNumberPicker = Utils.findRequiredViewAsType(source, R.id.mNumberPicker, "field 'mNumberPicker'", NumberPicker.class);
        target.mDialogPickNumberButtonsLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDialogPickNumberButtonsLinearLayout, "field 'mDialogPickNumberButtonsLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgePickerDialogFragment target = this.target;
        if (target == null) {
            // Because target is nulled below, a second unbind call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNumberPicker = null;
        target.mDialogPickNumberButtonsLinearLayout = null;

        super.unbind();
    }
}
