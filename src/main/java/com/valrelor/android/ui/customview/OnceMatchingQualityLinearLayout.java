/*
 * Shows a matching quality value as a label, a progress bar and a number that bumps when it
 * changes. onFinishInflate binds the three children and loads the bump animation.
 * setMatchingQuality can only be called after inflation.
 */
package com.valrelor.android.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;

import java.util.Locale;

public class OnceMatchingQualityLinearLayout extends LinearLayout {

    private Animation mBumpAnimation;

    @BindView(R.id.mUserMatchingQualityTextView)
    TextView mUserMatchingQualityTextView;
    @BindView(R.id.mUserMatchingQualityNumberTextView)
    TextView mUserMatchingQualityNumberTextView;
    @BindView(R.id.mMatchingQualityProgressbar)
    ProgressBar mMatchingQualityProgressbar;

    public OnceMatchingQualityLinearLayout(Context context) {
        super(context);
    }

    public OnceMatchingQualityLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceMatchingQualityLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Loaded once and restarted by every setMatchingQuality call.
        mBumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in_bump_matching_quality);
    }

    /**
     * set matching quality
     * @param matchingQuality matching quality as a fraction, shown as a percentage
     */
    public void setMatchingQuality (float matchingQuality) {
        // convert matching quality to a percentage
        matchingQuality *= 100;

        mUserMatchingQualityTextView.setText(getContext().getString(R.string.com_valrelor_strings_label_rate_profile_matching_quality, ""));
        // For 0.8734: the percentage is 87.34, the bar gets round(87.34) = 87, and the label shows
        // "87.34%". The decimal mark follows the default locale.
        mMatchingQualityProgressbar.setProgress(Math.round(matchingQuality));
        // Made visible on each call, so the number shows whatever its state was in the layout.
        mUserMatchingQualityNumberTextView.setVisibility(VISIBLE);
        mUserMatchingQualityNumberTextView.setText(String.format(Locale.getDefault(), "%.02f", matchingQuality) + "%");
        mUserMatchingQualityNumberTextView.startAnimation(mBumpAnimation);
    }

}
