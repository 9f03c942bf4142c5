/*
 * Builds a profile row in code: a fixed-size icon and a single-line value that fills the rest of
 * the width. Both can come from the standard src and text XML attributes or from the setters.
 * setValueForegroundTint paints the value in one colour or in a vertical gradient through the
 * text's Paint.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * One line of a profile: an icon followed by its value text.
 */
public class OnceProfileItemLinearLayout extends LinearLayout {

    /**
     * Read by index in init: 0 is src, 1 is text.
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private ImageView mIconImageView;
    private TextView mValueTextView;

    public OnceProfileItemLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public OnceProfileItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OnceProfileItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp and 24dp are converted to pixels and truncated; at density 2.0 they give 16px of
        // margin and a 48x48px icon.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        mIconImageView = new ImageView(getContext());
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.setMarginEnd(margin);
        addView(mIconImageView, iconParams);

        mValueTextView = new TextView(getContext());
        mValueTextView.setSingleLine(true);
        // Zero width with weight 1 lets the value take all the space left after the icon and its
        // margin.
        addView(mValueTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        if (attrs != null) {
            android.content.res.TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
            try {
                // 0 means the attribute is absent, so the icon stays empty.
                int iconResId = a.getResourceId(0, 0);
                if (iconResId != 0) {
                    setIcon(iconResId);
                }
                CharSequence text = a.getText(1);
                if (text != null) {
                    setValueText(text.toString());
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setIcon(@DrawableRes int iconResId) {
        mIconImageView.setImageResource(iconResId);
    }

    public void setValueText(String valueText) {
        mValueTextView.setText(valueText);
    }

    public String getValueText() {
        return mValueTextView.getText() != null ? mValueTextView.getText().toString() : null;
    }

    /**
     * Colours the value text: with a gradient, it runs vertically from the light to the dark
     * colour; without, the text takes the dominant colour.
     */
    public void setValueForegroundTint(@ColorInt int lightColor, @ColorInt int darkColor, @ColorInt int dominantColor,
            boolean gradient) {
        mValueTextView.setTextColor(dominantColor);
        if (gradient) {
            // The gradient spans one text-size height from y=0: with 48px text the light colour
            // sits at y=0 and the dark one at y=48, and CLAMP keeps the dark colour below that.
            float height = mValueTextView.getTextSize();
            mValueTextView.getPaint().setShader(
                    new LinearGradient(0, 0, 0, height, lightColor, darkColor, Shader.TileMode.CLAMP));
        } else {
            // The Paint keeps its shader between calls, so it is cleared here or an earlier
            // gradient would stay.
            mValueTextView.getPaint().setShader(null);
        }
        // Changing the Paint alone does not redraw the view, hence the invalidate.
        mValueTextView.invalidate();
    }
}
