/*
 * Builds a settings row in code: a weighted column holding the label and the value, with a switch
 * after it. The label comes from the standard text XML attribute or setText. The value and the
 * switch start hidden and are revealed by their setters, and nothing hides the switch again once
 * it is shown.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Settings row: a label, an optional value under it and an optional switch at the end. The value
 * shows once set; the switch shows once it is given a state or a listener.
 */
public class OnceSettingsItemLinearLayout extends LinearLayout {

    /**
     * Index 0 of this array is the text read in init.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    private TextView mTextView;
    private TextView mValueTextView;
    private SwitchCompat mSwitch;

    public OnceSettingsItemLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public OnceSettingsItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OnceSettingsItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp of padding on every side, for example 32px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        LinearLayout textsLinearLayout = new LinearLayout(getContext());
        textsLinearLayout.setOrientation(VERTICAL);
        // Zero width with weight 1 makes the text column take the space the switch leaves, which
        // keeps the switch at the end.
        addView(textsLinearLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mTextView = new TextView(getContext());
        textsLinearLayout.addView(mTextView);

        mValueTextView = new TextView(getContext());
        mValueTextView.setVisibility(GONE);
        textsLinearLayout.addView(mValueTextView);

        mSwitch = new SwitchCompat(getContext());
        mSwitch.setVisibility(GONE);
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
            try {
                CharSequence text = a.getText(0);
                if (text != null) {
                    mTextView.setText(text);
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setValueText(String valueText) {
        mValueTextView.setText(valueText);
        // Null or empty text hides the value, so the row shows only the label; any other text
        // shows the value under the label.
        mValueTextView.setVisibility(valueText == null || valueText.isEmpty() ? GONE : VISIBLE);
    }

    public void setChecked(boolean checked) {
        mSwitch.setVisibility(VISIBLE);
        // If a listener is already set, changing the state here calls it, as CompoundButton does
        // for any setChecked call.
        mSwitch.setChecked(checked);
    }

    public void setOnCheckedChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setVisibility(VISIBLE);
        // The switch shows even when the listener is null.
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
