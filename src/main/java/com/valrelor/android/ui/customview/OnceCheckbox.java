/*
 * A two-state control made of two round views. The checked state is not stored in a field but read
 * from whether the blue view is visible, and setChecked swaps which of the two views is shown.
 * Each constructor inflates the layout, binds the views, starts unchecked, and installs a click
 * handler that flips the state and then reports the new value to the listener if one is set. The
 * LayoutTransition animates the swap.
 */
package com.valrelor.android.ui.customview;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceCheckbox extends RelativeLayout {

    @BindView(R.id.mWhiteRoundView)
    View mWhiteRoundView;

    @BindView(R.id.mBlueRoundView)
    View mBlueRoundView;

    OnceCheckboxListener mOnceCheckboxListener;

    public OnceCheckbox(Context context) {
        super(context);
        init();
    }

    public OnceCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OnceCheckbox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_once_checkbox, this);
        setLayoutTransition(new LayoutTransition());
        // Binding must come before setChecked, which uses the bound views.
        ButterKnife.bind(this);
        setChecked(false);

        setOnClickListener(v -> {
            // The state flips before the listener is called, so it receives the new value.
            // Example: clicking while unchecked shows the blue view and calls onChecked(true).
            setChecked(!isChecked());
            if (mOnceCheckboxListener != null) {
                mOnceCheckboxListener.onChecked(isChecked());
            }
        });
    }

    public void setOnceCheckboxListener(OnceCheckboxListener onceCheckboxListener) {
        mOnceCheckboxListener = onceCheckboxListener;
    }

    public boolean isChecked() {
        // The visibility of the blue view is the only source of the state, so changing that
        // visibility elsewhere changes what this returns.
        return mBlueRoundView.getVisibility() == VISIBLE;
    }

    /**
     * Only clicks notify the listener; calling this directly does not.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            mBlueRoundView.setVisibility(VISIBLE);
            mWhiteRoundView.setVisibility(GONE);
        } else {
            mBlueRoundView.setVisibility(GONE);
            mWhiteRoundView.setVisibility(VISIBLE);
        }
    }

    public interface OnceCheckboxListener {
        void onChecked(boolean value);
    }
}
