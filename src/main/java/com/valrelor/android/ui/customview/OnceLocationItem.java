/*
 * Shows a row with a text view and an icon from an inflated layout. The text may come from an XML
 * string attribute or from setText. init reads the attribute first, then inflates and binds. The
 * text is applied only after binding, since the text view exists only then.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;

public class OnceLocationItem extends FrameLayout {

    @BindView(R.id.mOnceLocationItemTextView)
    TextView mOnceLocationItemTextView;
    @BindView(R.id.mOnceLocationItemImageView)
    ImageView mOnceLocationItemImageView;

    private String mText;

    public OnceLocationItem(Context context) {
        super(context);
        init(null);
    }

    public OnceLocationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.OnceLocationItem, 0, 0);
            try {
                // Index 0 of the styleable is a string resource id. A value of 0 means it is
                // absent, and mText stays null.
                int number = a.getResourceId(0, 0);
                if (number != 0) {
                    mText = a.getResources().getString(number);
                }
            } finally {
                a.recycle();
            }
        }

        // Inflating into this layout adds the row's views as children of this FrameLayout.
        LayoutInflater infalInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        infalInflater.inflate(R.layout.widget_item_textview, this);

        ButterKnife.bind(this);

        // Applied here because it needed the bound text view. With no attribute, the text keeps
        // the layout's value.
        if (mText != null) {
            setText(mText);
        }
    }

    public void setText(String text) {
        mText = text;
        mOnceLocationItemTextView.setText(text);
    }

    public void setIcon(int iconResId) {
        mOnceLocationItemImageView.setImageResource(iconResId);
    }

    /**
     * GONE, not INVISIBLE, so a hidden icon takes no space.
     */
    public void setIconVisibility(boolean visible) {
        if (visible) {
            mOnceLocationItemImageView.setVisibility(VISIBLE);
        } else {
            mOnceLocationItemImageView.setVisibility(GONE);
        }
    }

}
