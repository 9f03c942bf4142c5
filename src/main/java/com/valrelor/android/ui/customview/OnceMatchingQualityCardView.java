/*
 * A card that shows a value on a progress bar, either as a count out of a maximum or as a
 * percentage, with a short bump animation. onFinishInflate binds the four child views and loads
 * the animation. After that, callers use setProgress for a count or setMatchingQuality for a
 * fraction. Both methods write to the same label and bar, and each leaves the number view in its
 * own visibility.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;

import java.util.Locale;

public class OnceMatchingQualityCardView extends CardView {

    @BindView(R.id.mUserMatchingQualityTextView) TextView mUserMatchingQualityTextView;
    @BindView(R.id.mUserMatchingQualityNumberTextView) TextView mUserMatchingQualityNumberTextView;
    @BindView(R.id.mMatchingQualityProgressbar) ProgressBar mMatchingQualityProgressbar;
    @BindView(R.id.mMatchingQualityStartImageView) ImageView mMatchingQualityStartImageView;
    /**
     * One Animation instance, loaded once; setProgress starts it on the star image and
     * setMatchingQuality starts it on the number view.
     */
    private Animation mBumpAnimation;

    public OnceMatchingQualityCardView(Context context) {
        super(context);
    }

    public OnceMatchingQualityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceMatchingQualityCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Both setters use the bound views and this animation, so they may be called only after
        // inflation has finished.
        mBumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
    }

    public void setProgress(int progress, int max) {
        // For progress 3 and max 10 the label reads 3/10.
        mUserMatchingQualityTextView.setText(progress + "/" + max);
        mMatchingQualityProgressbar.setProgress(progress);
        mMatchingQualityProgressbar.setMax(max);
        mMatchingQualityStartImageView.startAnimation(mBumpAnimation);
        // Hides the percentage view that setMatchingQuality may have shown.
        mUserMatchingQualityNumberTextView.setVisibility(GONE);
    }

    public void setMatchingQuality(float matchingQuality) {
        // A fraction of 0.8734 becomes 87.34; the bar gets the rounded value 87, and its max stays
        // as last set.
        float matchingQualityPercentage = matchingQuality * 100;
        mUserMatchingQualityTextView.setText(getContext()
                .getString(R.string.com_valrelor_strings_label_rate_profile_matching_quality, ""));
        mMatchingQualityProgressbar.setProgress(Math.round(matchingQualityPercentage));
        mUserMatchingQualityNumberTextView.setVisibility(VISIBLE);
        // The value is shown with two decimals in the device locale, so 87.34 reads as 87.34% in
        // English and 87,34% in German.
        mUserMatchingQualityNumberTextView.setText(String.format(Locale.getDefault(), "%.02f",
                matchingQualityPercentage) + "%");
        mUserMatchingQualityNumberTextView.startAnimation(mBumpAnimation);
    }
}
