/*
 * Shows one picture-review item: the stored rating picks a text colour, an emoji image and a
 * label, and a collapsible panel opens or closes on tap. bindData must store a model before onBind
 * runs, because onBind reads that model without a null check. A tap on the row or on the arrow
 * rotates the arrow and starts an expand or collapse animation on the panel. Two flags, isAnimated
 * and isExpanded, hold the toggle state between taps. The "ask your friends" button is passed on
 * to the Delegate.
 */
package com.valrelor.android.ui.viewholders.review;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.animations.CollapseAnimation;
import com.valrelor.android.libs.animations.ExpandAnimation;
import com.valrelor.android.libs.ui.OnceViewHolder;
import com.valrelor.android.libs.utils.ObjectUtils;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.review.MyReviewPicture;

public class MyReviewPictureViewHolder extends OnceViewHolder {

  @BindView(R.id.mRatingPictureTextView)
  protected TextView mRatingPictureTextView;
  @BindView(R.id.mExplainRatingPictureTextView)
  protected TextView mExplainRatingPictureTextView;
  @BindView(R.id.mIconArrowDropImageView)
  protected ImageView mIconArrowDropImageView;
  @BindView(R.id.mReviewPictureExpandLinearLayout)
  protected LinearLayout mReviewPictureExpandLinearLayout;
  @BindView(R.id.mLookStatusImageView)
  protected ImageView mLookStatusImageView;

  @BindColor(R.color.com_valrelor_color_review_blue)
  protected int mBlueReviewColor;
  @BindColor(R.color.com_valrelor_color_review_red)
  protected int mRedReviewColor;
  @BindColor(R.color.com_valrelor_color_review_green)
  protected int mGreenReviewColor;

  @BindString(R.string.com_valrelor_strings_my_reviews_picture_no_rating)
  protected String mNoRatingText;
  @BindString(R.string.com_valrelor_strings_match_reviews_picture_irl_better)
  protected String mBetterText;
  @BindString(R.string.com_valrelor_strings_match_reviews_picture_irl_identical)
  protected String mSameText;
  @BindString(R.string.com_valrelor_strings_match_reviews_picture_irl_worse)
  protected String mWorseText;

  private Delegate mDelegate;
  /**
   * Set only by bindData and read by onBind; it stays null until bindData succeeds.
   */
  private MyReviewPicture myReviewPicture;

  /**
   * isAnimated is true while the arrow rotation runs, and onClickItem ignores taps during that
   * time. isExpanded records which way the next tap will move the panel.
   */
  private boolean isAnimated = false;
  private boolean isExpanded = false;

  public MyReviewPictureViewHolder(View view, Delegate delegate) {
    super(view);

    mDelegate = delegate;

    ButterKnife.bind(this, view);
  }

  @OnClick(R.id.mAskYourFriendsOnceTextCenteredButton)
  protected void onClickAskYourFriends() {
    // Calls the delegate given to the constructor as it is, with no null check.
    mDelegate.askYourFriends();
  }

  @OnClick({R.id.mItemReviewPictureLinearLayout, R.id.mIconArrowDropImageView})
  protected void onClickItem() {
    // The guard takes effect only once onAnimationStart has fired. A cancelled rotation also
    // clears the flag, so the next tap is accepted again.
    if (!isAnimated) {
      // Opening turns the arrow to 180 degrees and closing returns it to 0. The target is
      // absolute, so repeated toggles swing back and forth rather than keep adding turns.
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

      // isExpanded flips at once, before either animation ends, so the flag describes where the
      // panel is heading rather than where it is now.
      if (isExpanded) {
        isExpanded = false;

        CollapseAnimation.start(mReviewPictureExpandLinearLayout);
      } else {
        isExpanded = true;

        ExpandAnimation.start(mReviewPictureExpandLinearLayout);
      }
    }
  }

  @Override
  public void bindData(Object data) throws Exception {
    // The cast runs first, so data of another type throws ClassCastException. A null passes the
    // cast and is left to requireNotNull.
    myReviewPicture = ObjectUtils.requireNotNull((MyReviewPicture) data, MyReviewPicture.class);
  }

  @Override
  public void onBind() {
    // The match ignores case. "Worse" gives red text with the worse emoji, "BETTER" gives green
    // with the better emoji, and any other non-empty value, such as "identical", falls through to
    // blue with the same emoji.
    if (StringUtils.isNotEmpty(myReviewPicture.getRating())) {
      if (myReviewPicture.getRating().equalsIgnoreCase("worse")) {
        mRatingPictureTextView.setTextColor(mRedReviewColor);
        mLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_worse);
        mRatingPictureTextView.setText(mWorseText);
      } else if (myReviewPicture.getRating().equalsIgnoreCase("better")) {
        mRatingPictureTextView.setTextColor(mGreenReviewColor);
        mLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_better);
        mRatingPictureTextView.setText(mBetterText);
      } else {
        mRatingPictureTextView.setTextColor(mBlueReviewColor);
        mLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_same);
        mRatingPictureTextView.setText(mSameText);
      }

      // The explanation line appears only when some rating is present; the empty branch below
      // hides it.
      mExplainRatingPictureTextView.setVisibility(View.VISIBLE);
    } else {
      // An empty rating shows the no-rating text and the neutral emoji, and the text colour set by
      // an earlier bind is left unchanged.
      mExplainRatingPictureTextView.setVisibility(View.GONE);
      mRatingPictureTextView.setText(mNoRatingText);
      mLookStatusImageView.setImageResource(R.drawable.ic_profile_review_emoji_same);
    }
  }

  /**
   * Implemented by the owner of the list to handle the "ask your friends" button.
   */
  public interface Delegate {
    void askYourFriends();
  }
}
