/*
 * Row layout for a WearableListView that restyles itself as the list scrolls. The centred row
 * shows its name fully opaque with a blue icon fill, and the other rows show a grey icon with a
 * faded name. onFinishInflate binds the views and loads the colours and alpha. It must complete
 * before the list sends any centre-proximity callback, because both callbacks use those fields.
 */
package com.valrelor.android.wear.ui.customviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.valrelor.android.R;

public class WearableListItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {
    @BindView(R.id.mItemIconImageView)
    ImageView mItemIconImageView;
    @BindView(R.id.mItemNameTextView)
    TextView mItemNameTextView;

    private int blueColor;
    private int greyColor;

    private float fadedAlpha;

    public WearableListItemLayout(Context context) {
        this(context, null);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The integer resource is a percentage; the float cast comes before the division, so 40
        // becomes 0.4f rather than the integer result 0.
        fadedAlpha = (float) getResources().getInteger(R.integer.action_text_faded_alpha) / 100;
        greyColor = getResources().getColor(R.color.grey);
        blueColor = getResources().getColor(R.color.blue);
    }

    @Override
    public void onCenterPosition(boolean b) {
        // The icon's drawable is cast to GradientDrawable, so the layout must give the icon a
        // gradient shape drawable, or the cast fails on the first centring callback. The boolean
        // parameter is not used.
        mItemNameTextView.setAlpha(1f);
        ((GradientDrawable) mItemIconImageView.getDrawable()).setColor(blueColor);
    }

    @Override
    public void onNonCenterPosition(boolean b) {
        ((GradientDrawable) mItemIconImageView.getDrawable()).setColor(greyColor);
        // Uses the alpha loaded in onFinishInflate, so it stays 0 if this runs before inflation
        // finishes.
        mItemNameTextView.setAlpha(fadedAlpha);
    }
}
