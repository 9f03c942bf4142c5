/*
 * Extends the centred button with a price group placed after the text inside the same centred
 * group: the crown count followed by a coin image. The parent constructor has built
 * mCenterLinearLayout before initCoins runs, so the group can be appended to it. setCrownsNb
 * writes the number and shows the group only for a positive count.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrelor.android.R;

/**
 * Centred-text button that also shows a price in crowns after its text: the number and a crown
 * coin. A price of 0 hides the price.
 */
public class OnceTextCenteredCoinsButton extends OnceTextCenteredButton {

    private LinearLayout mCoinsLinearLayout;
    private TextView mCrownsNbTextView;

    public OnceTextCenteredCoinsButton(Context context) {
        super(context);
        initCoins();
    }

    public OnceTextCenteredCoinsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCoins();
    }

    public OnceTextCenteredCoinsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCoins();
    }

    private void initCoins() {
        // 8dp, for example 16px at density 2.0; the coin keeps half of it, 8px, from the number.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        mCoinsLinearLayout = new LinearLayout(getContext());
        mCoinsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mCoinsLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Hidden until setCrownsNb gets a positive count.
        mCoinsLinearLayout.setVisibility(GONE);
        LinearLayout.LayoutParams coinsParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        coinsParams.setMarginStart(margin);
        // Appended after the icon and the text, so all three stay centred as one group.
        mCenterLinearLayout.addView(mCoinsLinearLayout, coinsParams);

        mCrownsNbTextView = new TextView(getContext());
        mCrownsNbTextView.setTextColor(Color.WHITE);
        mCoinsLinearLayout.addView(mCrownsNbTextView,
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ImageView coinImageView = new ImageView(getContext());
        coinImageView.setImageResource(R.drawable.ic_crown_coin);
        LinearLayout.LayoutParams coinParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        coinParams.setMarginStart(margin / 2);
        mCoinsLinearLayout.addView(coinImageView, coinParams);
    }

    public void setCrownsNb(int crownsNb) {
        mCrownsNbTextView.setText(String.valueOf(crownsNb));
        // The number is written even when hidden: 25 shows "25" with the coin, while 0 or a
        // negative count hides the group.
        mCoinsLinearLayout.setVisibility(crownsNb > 0 ? VISIBLE : GONE);
    }
}
