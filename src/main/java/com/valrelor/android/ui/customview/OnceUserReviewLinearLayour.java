package com.valrelor.android.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.valrelor.android.models.match.UserReview;
import com.valrelor.android.ui.activities.review.ReviewDateStarsView;

/**
 * A LinearLayout showing a user review: an optional comment text view and a view with the rating date and stars.
 */
public class OnceUserReviewLinearLayour extends LinearLayout {
    /**
     * Filled by ButterKnife in onFinishInflate, so these are null until inflation completes; bind
     * must not be called earlier.
     */
    @BindView(R.id.mReviewDateStarsView) ReviewDateStarsView mReviewDateStarsView;
    @BindView(R.id.mCommentTextView) TextView mCommentTextView;


    public OnceUserReviewLinearLayour(Context context) {
        super(context);
    }

    public OnceUserReviewLinearLayour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnceUserReviewLinearLayour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding needs the child views to exist, which is only true once inflation has finished;
        // constructors are too early.
        ButterKnife.bind(this);
    }

    /**
     * To bind a UserReview object to child views
     */
    public void bind(UserReview userReview) {
        // Review comment
        if (!TextUtils.isEmpty(userReview.getComment())) {
            // Visibility is reset on both branches so a recycled layout never keeps a comment from
            // a previous review.
            mCommentTextView.setVisibility(VISIBLE);
            mCommentTextView.setText(userReview.getComment());
        } else {
            // An empty or null comment hides the text view entirely instead of leaving a blank
            // gap.
            mCommentTextView.setVisibility(GONE);
        }

        // Rating date and stars :)
        mReviewDateStarsView.rate(userReview.getDate_rating());
    }
}
