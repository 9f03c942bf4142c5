/*
 * Builds one option row in code: an optional picture, the option text filling the middle and a
 * check mark at the end. bind copies a TemporaryOption's text and picture URL into the row.
 * setSelectedStringItem toggles the selected state and the check mark together.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valrelor.android.R;
import com.valrelor.android.models.appconfig.TemporaryOption;

/**
 * Row of a temporary options list: the option's picture and text, and a check mark while
 * selected.
 */
public class OnceSettingsOptionsItemLayout extends LinearLayout {

    private ImageView mPictureImageView;
    private TextView mTextView;
    private ImageView mSelectedImageView;

    public OnceSettingsOptionsItemLayout(Context context) {
        super(context);
        init();
    }

    public OnceSettingsOptionsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnceSettingsOptionsItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // 16dp padding and a 32dp square picture, for example 32px and 64px at density 2.0; the
        // picture also keeps 16dp from the text.
        int pictureSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        mPictureImageView = new ImageView(getContext());
        // Hidden until bind gets a non-empty picture URL.
        mPictureImageView.setVisibility(GONE);
        LayoutParams pictureParams = new LayoutParams(pictureSize, pictureSize);
        pictureParams.setMarginEnd(padding);
        addView(mPictureImageView, pictureParams);

        mTextView = new TextView(getContext());
        addView(mTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mSelectedImageView = new ImageView(getContext());
        mSelectedImageView.setImageResource(R.drawable.ic_check);
        // INVISIBLE rather than GONE keeps the mark's space, so the text width does not change
        // when the selection changes.
        mSelectedImageView.setVisibility(INVISIBLE);
        addView(mSelectedImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(TemporaryOption option) {
        mTextView.setText(option.getText());
        if (TextUtils.isEmpty(option.getPictureUrl())) {
            // The drawable is cleared as well as hidden, so a reused row keeps nothing from the
            // option bound before.
            mPictureImageView.setImageDrawable(null);
            mPictureImageView.setVisibility(GONE);
        } else {
            mPictureImageView.setVisibility(VISIBLE);
            // Picasso loads the picture asynchronously into the view.
            Picasso.with(getContext()).load(option.getPictureUrl()).into(mPictureImageView);
        }
    }

    public void setSelectedStringItem(boolean selected) {
        // The row's selected state is set too, and a ViewGroup passes it on to its children.
        setSelected(selected);
        mSelectedImageView.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
