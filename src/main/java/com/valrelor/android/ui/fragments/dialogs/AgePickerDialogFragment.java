/*
 * Shows a number picker for choosing an age from 18 to 75, with cancel and OK buttons built in
 * code. newInstance stores the starting age in the fragment arguments, onCreate reads it back into
 * mAge, and initDialog applies it to the bound picker. The OK button reports the starting and
 * chosen values to the listener set through setNumberPickerDialogFragmentListener, and
 * onDialogDisappeared forwards to that same listener.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.BindView;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAlphaInDialogFragment;

import java.util.Locale;

public class AgePickerDialogFragment extends BlurAlphaInDialogFragment {

    public static final int DEFAULT_AGE = 25;
    private static final String ARG_AGE = "ARG_AGE";

    //- Views -
    @BindView(R.id.mNumberPicker)
    NumberPicker mNumberPicker;
    /**
     * These two buttons have no binding; initDialog inflates them, so they stay null until it
     * runs.
     */
    Button mDialogPickNumberCancelButton;
    Button mDialogPickNumberConfirmButton;

    @BindView(R.id.mDialogPickNumberButtonsLinearLayout)
    LinearLayout mDialogPickNumberButtonsLinearLayout;

    //- Listener -
    private NumberPickerDialogFragmentListener mNumberPickerDialogFragmentListener;

    //- Params -
    private int mAge;
    /**
     * Picker value captured at the end of initDialog and sent as the first argument of
     * onValueChange.
     */
    private int mLastValue;

    /**
     * The age travels in the arguments Bundle, which Android keeps when it recreates the fragment,
     * unlike a constructor parameter.
     */
    public static AgePickerDialogFragment newInstance(int age) {
        AgePickerDialogFragment fragment = new AgePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_AGE, age);
        fragment.setArguments(args);
        return fragment;
    }

    //****************************************** LifeCycle *********************************************
    //------------------------------------------ Fragment ------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // With no arguments, or no ARG_AGE key, mAge stays 0.
        if (args != null) {
            mAge = args.getInt(ARG_AGE);
        }
    }

    //------------------------------------------- Dialogs ------------------------------------------
    @Override
    public void initDialog() {
        mNumberPicker.setMaxValue(75);
        mNumberPicker.setMinValue(18);
        // The range is set before the value, so the picker has the 18 to 75 bounds in place when
        // it takes mAge.
        mNumberPicker.setValue(mAge);
        mNumberPicker.setWrapSelectorWheel(false);
        mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Read back from the picker instead of copied from mAge, so it holds the value the picker
        // actually shows.
        mLastValue = mNumberPicker.getValue();

        final LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflating with attachToRoot false gives the button the container's layout params without
        // attaching it; addView attaches it, cancel first so it sits before OK.
        mDialogPickNumberCancelButton = (Button) layoutInflater.inflate(R.layout.widget_button_dialog, mDialogPickNumberButtonsLinearLayout, false);
        mDialogPickNumberCancelButton.setText(getString(R.string.com_valrelor_strings_word_cancel).toUpperCase(Locale.getDefault()));
        mDialogPickNumberCancelButton.setOnClickListener(accView -> AgePickerDialogFragment.this.cancel());
        mDialogPickNumberButtonsLinearLayout.addView(mDialogPickNumberCancelButton);

        mDialogPickNumberConfirmButton = (Button) layoutInflater.inflate(R.layout.widget_button_dialog, mDialogPickNumberButtonsLinearLayout, false);
        mDialogPickNumberConfirmButton.setText(getString(R.string.com_valrelor_strings_word_ok).toUpperCase(Locale.getDefault()));
        // Example: opened with age 25 and scrolled to 30, a tap calls onValueChange(25, 30).
        mDialogPickNumberConfirmButton.setOnClickListener(accView -> {
            if (mNumberPickerDialogFragmentListener != null) {
                mNumberPickerDialogFragmentListener.onValueChange(mLastValue, mNumberPicker.getValue());
            }
        });
        mDialogPickNumberButtonsLinearLayout.addView(mDialogPickNumberConfirmButton);
    }

    @Override
    public void onDialogDisappeared() {
        // The listener is optional, so a null listener is skipped.
        if (mNumberPickerDialogFragmentListener != null) {
            mNumberPickerDialogFragmentListener.onNumberPickerDialogFragmentDisappeared();
        }
    }

    //****************************************** Custom Getter/Setter  *********************************
    public void setNumberPickerDialogFragmentListener(NumberPickerDialogFragmentListener mNumberPickerDialogFragmentListener) {
        this.mNumberPickerDialogFragmentListener = mNumberPickerDialogFragmentListener;
    }

    //****************************************** To override *******************************************
    @Override
    public int getLayoutResourceId() {
        // This layout must contain the ids mNumberPicker and mDialogPickNumberButtonsLinearLayout,
        // which the view binding requires.
        return R.layout.dialog_pick_number;
    }

    //****************************************** Interface *********************************************
    public interface NumberPickerDialogFragmentListener {
        void onNumberPickerDialogFragmentDisappeared();
        /**
         * lastValue is the picker value at setup, and value is the one shown when OK is tapped.
         */
        void onValueChange(int lastValue, int value);
    }

}
