/*
 * Connects a picture-review item layout to a MyReviewPictureViewHolder. It fills five view fields,
 * resolves three colours and four strings from the view's context, and attaches debounced
 * listeners to three clickable views. Two of those listeners, on the arrow and on the row, both
 * call onClickItem; the third calls onClickAskYourFriends. unbind clears the view fields, detaches
 * all three listeners, and throws if it is called again.
 */
package com.valrelor.android.ui.viewholders.review;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class MyReviewPictureViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private MyReviewPictureViewHolder target;

  /**
   * The clicked views are held only so that unbind can remove their listeners, which capture
   * target.
   */
  private View iconArrowDropView;
  private View askYourFriendsView;
  private View itemReviewPictureView;

  public MyReviewPictureViewHolder_ViewBinding(final MyReviewPictureViewHolder target, View view) {
    this.target = target;

    View clickView;
    target.mRatingPictureTextView = Utils.findRequiredViewAsType(view, R.id.mRatingPictureTextView, "field 'mRatingPictureTextView'", TextView.class);
    target.mExplainRatingPictureTextView = Utils.findRequiredViewAsType(view, R.id.mExplainRatingPictureTextView, "field 'mExplainRatingPictureTextView'", TextView.class);
    // The arrow is looked up once, cast for the field, and kept for the listener. A missing id or
    // an ImageView mismatch throws with the quoted description.
    clickView = Utils.findRequiredView(view, R.id.mIconArrowDropImageView, "field 'mIconArrowDropImageView' and method 'onClickItem'");
    target.mIconArrowDropImageView = Utils.castView(clickView, R.id.mIconArrowDropImageView, "field 'mIconArrowDropImageView'", ImageView.class);
    iconArrowDropView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    target.mReviewPictureExpandLinearLayout = Utils.findRequiredViewAsType(view, R.id.mReviewPictureExpandLinearLayout, "field 'mReviewPictureExpandLinearLayout'", LinearLayout.class);
    target.mLookStatusImageView = Utils.findRequiredViewAsType(view, R.id.mLookStatusImageView, "field 'mLookStatusImageView'", ImageView.class);
    // The ask-friends button has no holder field, only a listener, so no cast is needed and the
    // lookup fails only if the id is absent.
    clickView = Utils.findRequiredView(view, R.id.mAskYourFriendsOnceTextCenteredButton, "method 'onClickAskYourFriends'");
    askYourFriendsView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAskYourFriends();
      }
    });
    // The whole row triggers the same toggle as the arrow, so both taps share the holder's
    // isAnimated and isExpanded flags.
    clickView = Utils.findRequiredView(view, R.id.mItemReviewPictureLinearLayout, "method 'onClickItem'");
    itemReviewPictureView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    Context context = view.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved colour int, which is the form onBind passes to
    // setTextColor.
    target.mBlueReviewColor = ContextCompat.getColor(context, R.color.com_valrelor_color_review_blue);
    target.mRedReviewColor = ContextCompat.getColor(context, R.color.com_valrelor_color_review_red);
    target.mGreenReviewColor = ContextCompat.getColor(context, R.color.com_valrelor_color_review_green);
    target.mNoRatingText = res.getString(R.string.com_valrelor_strings_my_reviews_picture_no_rating);
    target.mBetterText = res.getString(R.string.com_valrelor_strings_match_reviews_picture_irl_better);
    target.mSameText = res.getString(R.string.com_valrelor_strings_match_reviews_picture_irl_identical);
    target.mWorseText = res.getString(R.string.com_valrelor_strings_match_reviews_picture_irl_worse);
  }

  @Override
  public void unbind() {
    MyReviewPictureViewHolder target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The colour and string values stay on the holder; only the view references are cleared.
    target.mRatingPictureTextView = null;
    target.mExplainRatingPictureTextView = null;
    target.mIconArrowDropImageView = null;
    target.mReviewPictureExpandLinearLayout = null;
    target.mLookStatusImageView = null;

    // Each listener is removed before its reference is dropped, since it could not be reached
    // afterwards.
    iconArrowDropView.setOnClickListener(null);
    iconArrowDropView = null;
    askYourFriendsView.setOnClickListener(null);
    askYourFriendsView = null;
    itemReviewPictureView.setOnClickListener(null);
    itemReviewPictureView = null;
  }
}
