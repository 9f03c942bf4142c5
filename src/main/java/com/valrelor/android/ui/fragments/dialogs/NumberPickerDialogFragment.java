/*
 * Lets the user pick a whole number from 17 to 75 and reports the start and chosen values to a
 * listener. The picker starts at the value given through setAge, or at 25. initDialog configures
 * the picker, records its starting value and inflates Cancel and OK buttons into the button row.
 * OK sends both values to the listener but does not itself close the dialog. Cancel closes it, and
 * the disappearance is also passed to the listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;

public class NumberPickerDialogFragment extends BlurAlphaInDialogFragment {
    /**
     * Start value when setAge is not called. setAge only takes effect if it runs before
     * initDialog, because the value is read once there.
     */
    private int age = 25;
    private int initialValue;
    private NumberPickerDialogFragmentListener listener;

    @BindView(R.id.mNumberPicker) NumberPicker mNumberPicker;
    @BindView(R.id.mDialogPickNumberButtonsLinearLayout) LinearLayout mDialogPickNumberButtonsLinearLayout;

    Button cancelButton;
    Button okButton;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dialog_pick_number;
    }

    @Override
    protected void initDialog() {
        //Setup number picker
        mNumberPicker.setMaxValue(75);
        mNumberPicker.setMinValue(17);
        mNumberPicker.setValue(age);
        // With wrapping off, scrolling stops at 75 and 17 instead of cycling from one end to the
        // other.
        mNumberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value cannot be typed with the keyboard.
        mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // initialValue is read back from the picker so it matches what is actually shown.
        initialValue = mNumberPicker.getValue();

        //Setup buttons
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        // Inflating with the row as parent but attachToRoot false applies the row's layout params
        // without adding the button. addView adds it explicitly, and Cancel is added first, so it
        // sits before OK.
        cancelButton = (Button) layoutInflater.inflate(R.layout.widget_button_dialog, mDialogPickNumberButtonsLinearLayout, false);
        cancelButton.setText(getString(R.string.com_valrelor_strings_word_cancel).toUpperCase());
        cancelButton.setOnClickListener((v) -> {
            onCancelClick(v);
        });
        mDialogPickNumberButtonsLinearLayout.addView(cancelButton);

        okButton = (Button) layoutInflater.inflate(R.layout.widget_button_dialog, mDialogPickNumberButtonsLinearLayout, false);
        okButton.setText(getString(R.string.com_valrelor_strings_word_ok).toUpperCase());
        okButton.setOnClickListener((v) -> {
            onOkClick(v);
        });
        mDialogPickNumberButtonsLinearLayout.addView(okButton);
    }

    public void onCancelClick(View view) {
        cancel();
    }

    public void onOkClick(View view) {
        if (listener != null) {
            // Both values are sent even when they are equal, for example 25 and 25 if the user
            // taps OK without scrolling.
            listener.onValueChange(initialValue, mNumberPicker.getValue());
        }
    }

    @Override
    protected void onDialogDisappeared() {
        if (listener != null) {
            listener.onNumberPickerDialogFragmentDisappeared();
        }
    }

    // --------------------
    // GETTERS/SETTERS
    // --------------------

    public void setAge(int age) {
        this.age = age;
    }

    public void setNumberPickerDialogFragmentListener(NumberPickerDialogFragmentListener listener) {
        this.listener = listener;
    }

    public interface NumberPickerDialogFragmentListener {
        public void onNumberPickerDialogFragmentDisappeared();
        public void onValueChange(int initialValue, int newValue);
    }
}
