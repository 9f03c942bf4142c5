/*
 * Shows the "date" review section, which can take one of three forms. If there are received
 * reviews, the list is shown, possibly with a VIP subscription prompt. If there are no reviews but
 * there is a match user, an ask-this-match prompt is shown. Otherwise a get-started prompt with a
 * tomorrow-match button is shown. onBind chooses the form; onClickItem toggles the section open
 * and closed. After each full expansion, handleVIPComments may replace the review table with a
 * blurred snapshot of it. All three buttons are forwarded to the Delegate.
 */
package com.valrelor.android.ui.viewholders.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.libs.animations.CollapseAnimation;
import com.valrelor.android.libs.animations.ExpandAnimation;
import com.valrelor.android.libs.predicates.GenderPredicate;
import com.valrelor.android.libs.ui.OnceViewHolder;
import com.valrelor.android.libs.utils.FrescoUtils;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.libs.utils.UserUtils;
import com.valrelor.android.models.ReviewReceived;
import com.valrelor.android.models.review.MyReviewDate;
import com.valrelor.android.ui.activities.review.ReviewDateStarsView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class MyReviewDateViewHolder extends OnceViewHolder {

    /**
     * Set by bindData and read by onBind, initComments and handleVIPComments.
     */
    private MyReviewDate mMyReviewDate;
    /**
     * Given at construction and never checked for null; each of the three button clicks calls it
     * directly.
     */
    private Delegate mDelegate;

    @BindView(R.id.mDateRatioTextView)
    protected TextView mDateRatioTextView;
    @BindView(R.id.mDateSubtitleTextView)
    protected TextView mDateSubtitleTextView;
    @BindView(R.id.mTotalDatesTextView)
    protected TextView mTotalDatesTextView;
    @BindView(R.id.mReviewsTableLayout)
    protected TableLayout mReviewsTableLayout;
    @BindView(R.id.mGetStartedTextView)
    protected TextView mGetStartedTextView;
    @BindView(R.id.mTomorrowMatchButton)
    protected OnceTextCenteredButton mTomorrowMatchButton;
    @BindView(R.id.mAskToButton)
    protected OnceTextCenteredButton mAskToButton;
    @BindView(R.id.mTitleAskToTextView)
    protected TextView mTitleAskToTextView;
    @BindView(R.id.mPictureMatchSimpleDraweeView)
    protected SimpleDraweeView mPictureMatchSimpleDraweeView;
    @BindView(R.id.mContainerAskToLinearLayout)
    protected LinearLayout mContainerAskToLinearLayout;
    @BindView(R.id.mSubscribeVipOnceTextCenteredButton)
    protected OnceTextCenteredButton mSubscribeVipOnceTextCenteredButton;
    @BindView(R.id.mSubscribeVipTextView)
    protected TextView mSubscribeVipTextView;
    @BindView(R.id.mReviewDateExpandLinearLayout)
    protected LinearLayout mReviewDateExpandLinearLayout;
    /**
     * Holds the blurred snapshot of mReviewsTableLayout; its alpha is animated on expand and
     * collapse.
     */
    @BindView(R.id.mBlurImageView)
    protected ImageView mBlurImageView;
    @BindView(R.id.mIconArrowDropImageView)
    protected ImageView mIconArrowDropImageView;


    @BindString(R.string.com_valrelor_strings_my_reviews_date_no_date)
    protected String mNoDateText;
    @BindString(R.string.com_valrelor_strings_my_reviews_date_section_title_male)
    protected String mSubtitleMaleText;
    @BindString(R.string.com_valrelor_strings_my_reviews_date_section_title_female)
    protected String mSubtitleFemaleText;
    @BindString(R.string.com_valrelor_strings_my_reviews_date_subtitle)
    protected String mSubtitleText;

    /**
     * Both ask strings are format patterns that receive the match user's first name as their only
     * argument.
     */
    @BindString(R.string.com_valrelor_strings_my_reviews_date_ask_button)
    protected String mAskToButtonText;

    @BindString(R.string.com_valrelor_strings_my_reviews_date_ask_to)
    protected String mAskToText;

    private boolean isExpanded = false;
    /**
     * Blocks taps while the arrow is rotating; it is set and cleared by the rotation listener in
     * onClickItem.
     */
    private boolean isAnimated = false;
    private boolean isBlurred = false;

    public MyReviewDateViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        mDelegate = delegate;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object item) throws Exception {
        // The cast happens before the null check, so an item of the wrong type throws
        // ClassCastException.
        mMyReviewDate = ObjectUtils.requireNotNull((MyReviewDate) item, MyReviewDate.class);
    }

    @Override
    public void onBind() {
        mDateRatioTextView.setText(String.valueOf(mMyReviewDate.getRatio()) + "/5");

        // Only users matched by isAMan get the male subtitle; everyone else gets the female one.
        if (GenderPredicate.isAMan(environment().getCurrentUser().getUser()))
        {
            mDateSubtitleTextView.setText(mSubtitleMaleText);
        }
        else
        {
            mDateSubtitleTextView.setText(mSubtitleFemaleText);
        }

        // This choice depends on getTotal, not on the reviews list, so it is made separately from
        // the branches below.
        if (mMyReviewDate.getTotal() == 0) {

            mTotalDatesTextView.setText(mNoDateText);

        } else {

            mTotalDatesTextView.setText(mSubtitleText);
        }

        // A null list and an empty list both lead to the else branch below.
        if(mMyReviewDate.getReviews() != null && mMyReviewDate.getReviews().size() > 0) {

            mContainerAskToLinearLayout.setVisibility(View.GONE);

            mGetStartedTextView.setVisibility(View.GONE);
            mTomorrowMatchButton.setVisibility(View.GONE);

            // Rebuilds the table rows from the current reviews before the VIP check decides what
            // is visible.
            initComments();

            // The upsell is hidden when subscriptions are off, the user is VIP, or the user is a
            // woman. In the other case the table's visibility is not set here; handleVIPComments
            // decides it once the section is expanded.
            if (!environment().getCurrentAppConfig().features().getFeatureSubscription().isEnable() || environment().getCurrentUser().isVIP() || GenderPredicate.isAWoman(environment().getCurrentUser().getUser())) {
                mSubscribeVipOnceTextCenteredButton.setVisibility(View.GONE);
                mSubscribeVipTextView.setVisibility(View.GONE);
                mReviewsTableLayout.setVisibility(View.VISIBLE);
            } else {
                mSubscribeVipOnceTextCenteredButton.setVisibility(View.VISIBLE);
                mSubscribeVipTextView.setVisibility(View.VISIBLE);
            }

        } else {
            // Without reviews, the upsell and the table are both hidden, whatever a previous bind
            // set.
            mSubscribeVipOnceTextCenteredButton.setVisibility(View.GONE);
            mSubscribeVipTextView.setVisibility(View.GONE);
            mReviewsTableLayout.setVisibility(View.GONE);

            // With a match user, the ask prompt is shown instead of the get-started prompt.
            if (mMyReviewDate.getUser() != null) {
                mContainerAskToLinearLayout.setVisibility(View.VISIBLE);

                // The picture URL is built from the configured base URL and the match user through
                // UserUtils.
                FrescoUtils.stream(UserUtils.getSmallUserPictureUrl(environment().getCurrentAppConfig().pictureBaseUrl(), mMyReviewDate.getUser()), mPictureMatchSimpleDraweeView);
                mTitleAskToTextView.setText(String.format(mAskToText, mMyReviewDate.getUser().getFirstName()));
                mAskToButton.setText(String.format(mAskToButtonText, mMyReviewDate.getUser().getFirstName()));
                mAskToButton.setVisibility(View.VISIBLE);
                mGetStartedTextView.setVisibility(View.GONE);
                mTomorrowMatchButton.setVisibility(View.GONE);

            } else {

                mGetStartedTextView.setVisibility(View.VISIBLE);
                mTomorrowMatchButton.setVisibility(View.VISIBLE);

            }
        }
    }

    @OnClick(R.id.mTomorrowMatchButton)
    protected void onClickPickTomorrow() {
        mDelegate.pickTomorrow();
    }

    @OnClick(R.id.mSubscribeVipOnceTextCenteredButton)
    protected void onClickSubscribeNow() {
        mDelegate.subscribeVip();
    }

    @OnClick(R.id.mAskToButton)
    protected void onClickAskTo() {
        mDelegate.askTo();
    }

    /**
     * Same toggle as the conversation row, plus fading the blurred snapshot in or out.
     */
    @OnClick({R.id.mIconArrowDropImageView, R.id.mItemReviewDateLinearLayout})
    protected void onClickItem() {
        if (!isAnimated) {
            ViewCompat.animate(mIconArrowDropImageView)
                    .rotation(isExpanded ? 0f : 180f)
                    .withLayer()
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            isAnimated = true;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            isAnimated = false;
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            isAnimated = false;
                        }
                    })
                    .start();

            if (isExpanded) {
                isExpanded = false;

                // On collapse, the blur layer fades to transparent over 100 ms while the section
                // shrinks.
                CollapseAnimation.start(mReviewDateExpandLinearLayout);
                ViewCompat
                        .animate(mBlurImageView)
                        .alpha(0.0f)
                        .setDuration(100L)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();

            } else {
                isExpanded = true;

                // On expand, the blur layer is made transparent when the animation starts, and
                // handleVIPComments runs only once the expansion has ended.
                ExpandAnimation
                        .start(mReviewDateExpandLinearLayout)
                        .setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                                mBlurImageView.setAlpha(0.0f);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                handleVIPComments();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
            }
        }
    }

    /**
     * Rows are inflated with a null parent; TableLayout gives them its default row layout params
     * when they are added.
     */
    @SuppressLint("InflateParams")
    private void initComments() {

        // onBind calls this only after checking that the list is non-null and non-empty; a null
        // list would throw here.
        if(mMyReviewDate.getReviews().size() > 0)
        {
            LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Old rows are removed first, so binding the holder again does not duplicate rows.
            mReviewsTableLayout.removeAllViews();

            // If no inflater is available, the table stays empty.
            if(inflater != null) {
                for (ReviewReceived review : mMyReviewDate.getReviews()) {

                    TableRow row = (TableRow) inflater.inflate(R.layout.widget_my_review_comment_item_row, null);
                    TextView commentTextView = row.findViewById(R.id.mCommentTextView);
                    TextView commentNameTextView = row.findViewById(R.id.mCommentNameTextView);
                    ReviewDateStarsView reviewDateStarsView = row.findViewById(R.id.mReviewDateStarsView);

                    // A reviewer's first name is shown only to women, and only if it is non-empty;
                    // otherwise the name view keeps the visibility set in the row layout.
                    if(GenderPredicate.isAWoman(environment().getCurrentUser().getUser()) && StringUtils.isNotEmpty(review.getFirstName())) {
                        commentNameTextView.setText(review.getFirstName());
                        commentNameTextView.setVisibility(View.VISIBLE);
                    }

                    // An empty comment leaves the row layout's own text in place.
                    if(StringUtils.isNotEmpty(review.getComment()))
                    {
                        commentTextView.setText(review.getComment());
                    }

                    reviewDateStarsView.rate(review.getRating());

                    mReviewsTableLayout.addView(row);
                }
            }
        }
    }

    private void handleVIPComments() {
        // For users not matched by isAMan nothing changes here, so the table stays as onBind left
        // it.
        if (GenderPredicate.isAMan(environment().getCurrentUser().getUser())) {
            // Blurring applies only when subscriptions are enabled and the user is not VIP;
            // otherwise the plain table is shown and the blur view is removed.
            if (environment().getCurrentAppConfig().features().getFeatureSubscription().isEnable() && !environment().getCurrentUser().isVIP()) {

                if (!isBlurred && mMyReviewDate.getReviews() != null && mMyReviewDate.getReviews().size() > 0) {
                    Bitmap bitmap = UiUtils.loadBitmapFromView(mReviewsTableLayout);
                    // The divisor is the screen density rounded, with a minimum of 1. For example,
                    // a density of 2.75 gives 3, so a 900x600 snapshot becomes 300x200; a density
                    // of 0.75 rounds to 1 and leaves the size unchanged.
                    int scale = Math.max(Math.round(UiUtils.getDensity(context())), 1);
                    // blur a copy scaled down by the screen density
                    if (bitmap != null) {
                        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / scale, bitmap.getHeight() / scale, true);
                        Bitmap bluredBitmap = UiUtils.blurBitmap(scaledBitmap, context(), 6.8f);

                        // The scaled copy is recycled right after blurring, which requires
                        // blurBitmap to return a separate bitmap rather than the one it was given.
                        if (!scaledBitmap.isRecycled()) {
                            scaledBitmap.recycle();
                        }

                        mBlurImageView.setVisibility(View.VISIBLE);
                        mBlurImageView.setImageBitmap(bluredBitmap);
                    }

                    // INVISIBLE rather than GONE keeps the table's space in the layout while its
                    // contents are hidden; this also happens when no snapshot could be taken.
                    mReviewsTableLayout.setVisibility(View.INVISIBLE);
                }

                // The blur layer fades in over 100 ms on every expansion, including when no new
                // snapshot was made.
                ViewCompat
                        .animate(mBlurImageView)
                        .alpha(1.0f)
                        .setDuration(100L)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
            } else {
                mReviewsTableLayout.setVisibility(View.VISIBLE);
                mBlurImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the three button actions of this holder; the object passed to the constructor
     * implements it.
     */
    public interface Delegate {

        void pickTomorrow();

        void subscribeVip();

        void askTo();

    }
}
