/*
 * Builds a choice row in code, with the text taking the width and a check mark at the end. It
 * stores a key alongside the text so a list can tell which choice a row stands for.
 * setSelectedStringItem switches the row's selected state and the mark together.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrelor.android.R;

/**
 * Row of a settings choice list: the choice's text, its key, and a check mark while selected.
 */
public class OnceSettingsStringItemLayout extends LinearLayout {

    /**
     * Protected, so subclasses reach the text and the mark directly.
     */
    protected TextView mTextView;
    protected ImageView mSelectedImageView;
    /**
     * Null until setStringAndKey is called; getKey returns it unchanged.
     */
    private String mKey;

    public OnceSettingsStringItemLayout(Context context) {
        super(context);
        init();
    }

    public OnceSettingsStringItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceSettingsStringItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        mTextView = new TextView(getContext());
        addView(mTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mSelectedImageView = new ImageView(getContext());
        mSelectedImageView.setImageResource(R.drawable.ic_check);
        // INVISIBLE keeps the mark's space, so the text does not move when the selection changes.
        mSelectedImageView.setVisibility(INVISIBLE);
        addView(mSelectedImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStringAndKey(String text, String key) {
        mTextView.setText(text);
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public void setSelectedStringItem(boolean selected) {
        // The view's own selected state changes with the mark, so selector drawables follow it.
        setSelected(selected);
        mSelectedImageView.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
