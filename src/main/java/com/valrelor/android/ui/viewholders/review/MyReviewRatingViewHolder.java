/*
 * Shows the rating item: progress toward a fixed number of given ratings and, once that number is
 * reached, the user's own rating or a way to reveal it. bindData stores the model and onBind turns
 * its completion count and ratio into texts, a progress bar and which buttons are visible. Each
 * branch of onBind sets the visibility of all five toggled views, so rebinding with different data
 * leaves none of them in an earlier state. Tapping the row or the arrow expands or collapses a
 * panel under the isAnimated guard. The three action buttons forward to the Delegate.
 */
package com.valrelor.android.ui.viewholders.review;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.animations.CollapseAnimation;
import com.valrelor.android.libs.animations.ExpandAnimation;
import com.valrelor.android.libs.predicates.FeaturesPredicate;
import com.valrelor.android.libs.ui.OnceViewHolder;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.models.review.MyReviewRating;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class MyReviewRatingViewHolder extends OnceViewHolder {

  /**
   * The completion value that counts as finished. It is also the base for the "remaining" count
   * and the maximum shown in the "given/100" label.
   */
  private static final int TOTAL_RATE = 100;

  @BindView(R.id.mRatingCompletionStatusTextView)
  protected TextView mRatingCompletionStatusTextView;
  @BindView(R.id.mRatingTextView)
  protected TextView mRatingTextView;
  @BindView(R.id.mSpace)
  protected Space mSpace;

  @BindView(R.id.mIconArrowDropImageView)
  protected ImageView mIconArrowDropImageView;
  @BindView(R.id.mReviewRatingExpandLinearLayout)
  protected LinearLayout mReviewRatingExpandLinearLayout;
  @BindView(R.id.mProgressBar)
  protected ProgressBar mProgressBar;

  @BindView(R.id.mRateOnceTextCenteredButton)
  protected OnceTextCenteredButton mRateOnceTextCenteredButton;
  @BindView(R.id.mDiscoverMyRatingOnceTextCenteredButton)
  protected OnceTextCenteredButton mDiscoverMyRatingOnceTextCenteredButton;
  @BindView(R.id.mResetRatingOnceTextCenteredButton)
  protected OnceTextCenteredButton mResetRatingOnceTextCenteredButton;

  @BindString(R.string.com_valrelor_strings_my_reviews_rating_need_to_rate_plural)
  protected String mNeedToRatePluralText;
  @BindString(R.string.com_valrelor_strings_my_reviews_rating_need_to_rate)
  protected String mNeedToRateText;
  @BindString(R.string.com_valrelor_strings_my_reviews_rating_rate_button_plural)
  protected String mRatePluralText;
  @BindString(R.string.com_valrelor_strings_my_reviews_rating_rate_button)
  protected String mRateText;
  @BindString(R.string.com_valrelor_strings_my_reviews_rating_explain)
  protected String mRateExplainText;
  @BindString(R.string.com_valrelor_strings_my_reviews_rating_rating_ready)
  protected String mRatingReadyText;

  private Delegate mDelegate;
  /**
   * Set by bindData and read without a null check in onBind, so bindData must succeed first.
   */
  private MyReviewRating mMyReviewRating;

  private boolean isAnimated = false;
  private boolean isExpanded = false;

  public MyReviewRatingViewHolder(View view, Delegate delegate) {
    super(view);

    mDelegate = delegate;

    ButterKnife.bind(this, view);
  }

  @OnClick(R.id.mRateOnceTextCenteredButton)
  protected void onClickRateOnceTextCenteredButton() {
    // All three button handlers pass straight to the constructor's delegate with no state of their
    // own.
    mDelegate.rateProfiles();
  }

  @OnClick(R.id.mDiscoverMyRatingOnceTextCenteredButton)
  protected void onClickDiscoverRatingOnceTextCenteredCoinsButton() {
    mDelegate.discoverMyRating();
  }

  @OnClick(R.id.mResetRatingOnceTextCenteredButton)
  protected void onClickResetRatingOnceTextCenteredCoinsButton() {
    mDelegate.resetMyRating();
  }

  @OnClick({R.id.mItemReviewRatingLinearLayout, R.id.mIconArrowDropImageView})
  protected void onClickItem() {
    // Taps are ignored while the arrow rotation is running. isExpanded flips immediately, so it
    // names the panel's target state.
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

        CollapseAnimation.start(mReviewRatingExpandLinearLayout);
      } else {
        isExpanded = true;

        ExpandAnimation.start(mReviewRatingExpandLinearLayout);
      }
    }
  }

  @Override
  public void bindData(Object data) throws Exception {
    mMyReviewRating = ObjectUtils.requireNotNull((MyReviewRating) data, MyReviewRating.class);
  }

  @Override
  public void onBind() {
    // Only exactly 100 counts as complete; any other value takes the in-progress branch below.
    if (mMyReviewRating.getGivenRatingsCompletion() == TOTAL_RATE) {
      mProgressBar.setVisibility(View.GONE);
      mRateOnceTextCenteredButton.setVisibility(View.GONE);
      mSpace.setVisibility(View.VISIBLE);

      // When a ratio is present, its string form is shown out of 5, for example a ratio of 4 gives
      // "4/5". The discover button is hidden because there is nothing left to reveal.
      if (mMyReviewRating.getRatio() != null) {
        mRatingTextView.setText(mMyReviewRating.getRatio() + "/5");
        mRatingCompletionStatusTextView.setText(mRateExplainText);
        mDiscoverMyRatingOnceTextCenteredButton.setVisibility(View.GONE);

        // The reset button also depends on a feature flag read from the current app configuration
        // at every bind.
        if (FeaturesPredicate.isResetMyRatingEnable(environment().getCurrentAppConfig().features())) {
          mResetRatingOnceTextCenteredButton.setVisibility(View.VISIBLE);
        } else {
          mResetRatingOnceTextCenteredButton.setVisibility(View.GONE);
        }
      } else {
        // With no ratio yet, the label shows "??" and only the discover button is offered, never
        // reset.
        mRatingCompletionStatusTextView.setText(mRatingReadyText);
        mDiscoverMyRatingOnceTextCenteredButton.setVisibility(View.VISIBLE);
        mRatingTextView.setText("??");
        mResetRatingOnceTextCenteredButton.setVisibility(View.GONE);
      }
    } else {
      // The remaining count decides between plural and singular texts. A completion of 97 leaves
      // 3, so both plural formats receive 3; a completion of 99 leaves 1, which selects the
      // singular texts.
      if (TOTAL_RATE - mMyReviewRating.getGivenRatingsCompletion() > 1) {
        mRateOnceTextCenteredButton.setText(String.format(mRatePluralText, (TOTAL_RATE - mMyReviewRating.getGivenRatingsCompletion())));
        mRatingCompletionStatusTextView.setText(String.format(mNeedToRatePluralText, (TOTAL_RATE - mMyReviewRating.getGivenRatingsCompletion())));
      } else {
        mRateOnceTextCenteredButton.setText(String.format(mRateText, (TOTAL_RATE - mMyReviewRating.getGivenRatingsCompletion())));
        mRatingCompletionStatusTextView.setText(String.format(mNeedToRateText, (TOTAL_RATE - mMyReviewRating.getGivenRatingsCompletion())));
      }

      mDiscoverMyRatingOnceTextCenteredButton.setVisibility(View.GONE);
      mResetRatingOnceTextCenteredButton.setVisibility(View.GONE);
      mRateOnceTextCenteredButton.setVisibility(View.VISIBLE);
      mSpace.setVisibility(View.GONE);
      mProgressBar.setVisibility(View.VISIBLE);

      // The raw completion value drives both the bar and the label; for example, 97 sets progress
      // 97 and shows "97/100".
      mProgressBar.setProgress(mMyReviewRating.getGivenRatingsCompletion());
      mRatingTextView.setText(mMyReviewRating.getGivenRatingsCompletion() + "/" + TOTAL_RATE);
    }
  }

  /**
   * Implemented by the screen that owns the list to handle the rate, discover and reset buttons.
   */
  public interface Delegate {
    void rateProfiles();

    void discoverMyRating();

    void resetMyRating();
  }
}
