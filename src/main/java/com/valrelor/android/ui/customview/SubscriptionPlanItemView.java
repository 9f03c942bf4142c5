/*
 * A selectable card for one subscription plan, showing its length in months, a per-month price
 * and, when selected, a highlight chosen by its best-value or most-popular flag. A parent sets the
 * product, period, price and flags, then calls setActive whenever the selection changes. setActive
 * reads the flags at the moment it runs, so they must be set before it. mPreviousState remembers
 * the last setActive argument, so a deselection only animates a card that was shown as selected.
 * Views, colors and strings are filled by the generated binding in onFinishInflate, so none of
 * them may be used before inflation finishes.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.models.SubscriptionProduct;
import com.valrelor.android.ui.misc.AnimationEndListener;

public class SubscriptionPlanItemView extends LinearLayout {

    @BindView(R.id.mPlanItemCardView) protected CardView mPlanItemCardView;
    @BindView(R.id.mTextPeriodTextView) protected TextView mTextPeriodTextView;
    @BindView(R.id.mTextTimeUnitTextView) protected TextView mTextTimeUnitTextView;
    @BindView(R.id.mTextPriceTextView) protected TextView mTextPriceTextView;
    @BindView(R.id.mTextHighlightBottomTextView) protected TextView mTextHighlightBottomTextView;

    @BindColor(R.color.com_valrelor_color_dark_blue) protected int _darkBlueColor;
    @BindColor(R.color.com_valrelor_color_pink_cranberry) protected int _pinkColor;
    @BindColor(R.color.com_valrelor_color_blue_light) protected int _blueLightColor;
    @BindColor(R.color.com_valrelor_color_white) protected int _whiteColor;
    @BindColor(R.color.com_valrelor_color_mystic) protected int _mysticColor;
    @BindString(R.string.com_valrelor_strings_label_subscription_per_month) protected String _textPerMonth;
    @BindString(R.string.com_valrelor_strings_label_dm_subscribe_timeframe) protected String _textMonth;
    @BindString(R.string.com_valrelor_strings_label_dm_subscribe_timeframe_plural) protected String _textMonths;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_most_popular) protected String _textMostPopular;
    @BindString(R.string.com_valrelor_strings_label_subscription_plan_best_value) protected String _textBestValue;
    @BindString(R.string.com_valrelor_strings_label_dm_subscribe_cost_per_month) protected String _perMonth;

    /**
     * Last value passed to setActive; false until the first call.
     */
    private boolean mPreviousState;
    private boolean mIsBestValue;
    private boolean mIsMostPopular;
    /**
     * Product this card stands for, read back by the parent when the card is selected; null until
     * set.
     */
    private SubscriptionProduct mSubscriptionProduct;

    public SubscriptionPlanItemView(Context context) {
        super(context);
    }

    public SubscriptionPlanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A selected card scales in with an overshoot and takes its look from the flags. Best value
     * wins when both flags are set: a card with both turns pink and shows the best-value label.
     * Deselecting a card that was selected cancels any running animation, scales it out and
     * restyles it only once that animation ends. Deselecting a card that was not selected restyles
     * it at once, with no animation.
     */
    public void setActive(boolean active) {
        if (active) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_plan);
            animation.setInterpolator(new OvershootInterpolator(3));
            startAnimation(animation);

            if (mIsBestValue) {
                mPlanItemCardView.setCardBackgroundColor(_pinkColor);
                mTextPriceTextView.setTextColor(_pinkColor);
                mTextHighlightBottomTextView.setText(_textBestValue);
                mTextHighlightBottomTextView.setVisibility(VISIBLE);
            } else if (mIsMostPopular) {
                mPlanItemCardView.setCardBackgroundColor(_blueLightColor);
                mTextPriceTextView.setTextColor(_blueLightColor);
                mTextHighlightBottomTextView.setText(_textMostPopular);
                mTextHighlightBottomTextView.setVisibility(VISIBLE);
            } else {
                // A plain selected plan gets the mystic background but keeps whatever price color
                // it already had.
                mPlanItemCardView.setCardBackgroundColor(_mysticColor);
                mTextHighlightBottomTextView.setVisibility(GONE);
            }
        } else if (mPreviousState) {
            clearAnimation();

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_out_plan);
            animation.setAnimationListener(new AnimationEndListener() {
                @Override public void onAnimationEnd(Animation animation) {
                    disableView();
                }
            });
            startAnimation(animation);
        } else {
            disableView();
        }

        // Saved after the branches, so the check above always compares against the state from the
        // previous call.
        mPreviousState = active;
    }

    /**
     * Unselected look: white card, light blue price, no highlight label.
     */
    private void disableView() {
        mPlanItemCardView.setCardBackgroundColor(_whiteColor);
        mTextPriceTextView.setTextColor(_blueLightColor);
        mTextHighlightBottomTextView.setVisibility(GONE);
    }

    public void setPeriod(int numMonths) {
        mTextPeriodTextView.setText(ObjectUtils.toString(numMonths));

        // Only exactly 1 takes the singular unit; 0, 3 or 12 all get the plural.
        String timeUnit = (numMonths == 1) ? _textMonth : _textMonths;

        mTextTimeUnitTextView.setText(timeUnit);
    }

    public void setPrice(String string) {
        // The per-month string is appended directly, with no separator between it and the price
        // text passed in.
        String text = string + _perMonth;
        mTextPriceTextView.setText(text);
    }

    public SubscriptionProduct getSubscriptionProduct() {
        return mSubscriptionProduct;
    }

    public void setSubscriptionProduct(SubscriptionProduct subscriptionProduct) {
        mSubscriptionProduct = subscriptionProduct;
    }

    public void setBestValue(boolean bestValue) {
        this.mIsBestValue = bestValue;
    }

    public void setMostPopular(boolean mostPopular) {
        this.mIsMostPopular = mostPopular;
    }
}
