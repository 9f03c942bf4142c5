/*
 * Builds the button in code: a wrapped horizontal group of icon and text, centred in this
 * RelativeLayout. Text and icon come from the standard text and src XML attributes or from the
 * setters. The icon stays hidden until a non-zero resource is set. Subclasses reach the group and
 * both views through protected fields to add more content beside them.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Rounded button whose optional icon and text sit together in its centre. Disabling it dims it to
 * half alpha and stops it from taking clicks.
 */
public class OnceTextCenteredButton extends RelativeLayout {

    /**
     * Read by index in init: 0 is text, 1 is src.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.src};

    /**
     * Protected so OnceTextCenteredCoinsButton can add its price to mCenterLinearLayout.
     */
    protected LinearLayout mCenterLinearLayout;
    protected ImageView mIconImageView;
    protected TextView mTextView;

    public OnceTextCenteredButton(Context context) {
        super(context);
        init(null);
    }

    public OnceTextCenteredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OnceTextCenteredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 8dp, for example 16px at density 2.0, used as the icon's end margin and as the text's
        // top and bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        mCenterLinearLayout = new LinearLayout(getContext());
        mCenterLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mCenterLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams centerParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Because the group wraps its content, centring it centres the icon and the text together.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(mCenterLinearLayout, centerParams);

        mIconImageView = new ImageView(getContext());
        mIconImageView.setVisibility(GONE);
        LinearLayout.LayoutParams iconParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginEnd(padding);
        mCenterLinearLayout.addView(mIconImageView, iconParams);

        mTextView = new TextView(getContext());
        // The text is always white; the XML attributes read below do not change the colour.
        mTextView.setTextColor(Color.WHITE);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setPadding(0, padding, 0, padding);
        mCenterLinearLayout.addView(mTextView,
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Clickable from the start so it takes touches; setIsEnabled turns this off and on.
        setClickable(true);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
            try {
                CharSequence text = a.getText(0);
                if (text != null) {
                    setText(text.toString());
                }
                // 0 means src is absent, so the icon stays hidden.
                int iconResId = a.getResourceId(1, 0);
                if (iconResId != 0) {
                    setImageResource(iconResId);
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setText(@StringRes int textResId) {
        mTextView.setText(textResId);
    }

    /**
     * A resource id of 0 removes the icon, leaving the text alone in the centre.
     */
    public void setImageResource(@DrawableRes int iconResId) {
        if (iconResId == 0) {
            mIconImageView.setImageDrawable(null);
            mIconImageView.setVisibility(GONE);
        } else {
            mIconImageView.setImageResource(iconResId);
            mIconImageView.setVisibility(VISIBLE);
        }
    }

    public void setIsEnabled(boolean enabled) {
        // Half alpha marks the disabled state: setIsEnabled(false) gives alpha 0.5, no clicks and
        // isEnabled() false.
        setAlpha(enabled ? 1.0f : 0.5f);
        setClickable(enabled);
        setEnabled(enabled);
    }
}
