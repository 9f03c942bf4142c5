/*
 * Connects a ReviewWomanFlowActivity to its layout and string resources. The constructor looks up
 * seven required views under a root view and stores them in the activity's fields. It also
 * attaches a debouncing click listener to the close icon that calls onClickClose, and copies 25
 * string resources into the activity's text fields. unbind undoes only the view side: it nulls the
 * seven view fields and detaches the close listener. The loaded strings stay on the activity.
 */
package com.valrelor.android.ui.activities.review;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class ReviewWomanFlowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private ReviewWomanFlowActivity target;

  /**
   * The close icon is kept only here, not on the activity, so that unbind can still reach it to
   * remove its listener.
   */
  private View view2131296711;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must already be
   * in the activity's view tree (that is, its content view must be set) or the required lookups
   * throw.
   */
  public ReviewWomanFlowActivity_ViewBinding(ReviewWomanFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewWomanFlowActivity_ViewBinding(final ReviewWomanFlowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description only feeds that error message.
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mSubtitleTextView, "field 'mSubtitleTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mReviewBannerMatchView = Utils.findRequiredViewAsType(source, R.id.mReviewBannerMatchView, "field 'mReviewBannerMatchView'", ReviewBannerMatchView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.mMessageTextView, "field 'mMessageTextView'", TextView.class);
    target.mReviewYesNoView = Utils.findRequiredViewAsType(source, R.id.mReviewYesNoView, "field 'mReviewYesNoView'", ReviewYesNoView.class);
    target.mReviewLookLikePhotoSelectView = Utils.findRequiredViewAsType(source, R.id.mReviewLookLikePhotoSelectView, "field 'mReviewLookLikePhotoSelectView'", ReviewLookLikePhotoSelectView.class);
    target.mReviewRatingView = Utils.findRequiredViewAsType(source, R.id.mReviewRatingView, "field 'mReviewRatingView'", ReviewRatingView.class);
    // The close icon needs no field, only a click handler, so it is looked up as a plain View.
    view = Utils.findRequiredView(source, R.id.mIconCloseImageView, "method 'onClickClose'");
    view2131296711 = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap calls onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });

    // Strings are resolved once, from the source view's context, and copied into fields; later
    // resource changes reach the activity only through a new binding.
    Resources res = source.getContext().getResources();
    target.mConversationSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_sorry_subtitle);
    target.mConversationTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_sorry_title);
    target.mConversationMessage = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_sorry_text);
    target.mDateTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_go_date_title);
    target.mDateSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_go_date_subtitle);
    target.mPlanDateTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_soon_title);
    target.mPlanDateSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_soon_subtitle);
    target.mPlanDateMessage = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_soon_text);
    target.mDateSorryMessage = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_sorry_text);
    target.mDateSorryTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_sorry_title);
    target.mDateSorrySubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_sorry_subtitle);
    target.mGoodLuckTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_good_luck_title);
    target.mGoodLuckMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_date_soon_text);
    target.mLooksLikePhotoTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_title);
    target.mLooksLikeManPhotoTitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_title);
    target.mLooksLikePhotoSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_look_pictures_subtitle);
    target.mLooksLikeManPhotoSubtitle = res.getString(R.string.com_valrelor_strings_reviews_man_flow_look_pictures_subtitle);
    target.mHowWasTheDateSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_how_date_subtitle);
    target.mHowWasTheDateTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_how_date_title);
    target.mCommentSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_why_subtitle);
    target.mCommentTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_date_why_title);
    target.mThankYouMessage = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_thank_you_text);
    target.mThankYouManMessage = res.getString(R.string.com_valrelor_strings_reviews_man_flow_thank_you_text);
    target.mThankYouTitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_thank_you_title);
    target.mThankYouSubtitle = res.getString(R.string.com_valrelor_strings_reviews_woman_flow_thank_you_subtitle);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field first, so a second unbind call fails the
    // null check and throws instead of clearing twice.
    ReviewWomanFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubtitleTextView = null;
    target.mTitleTextView = null;
    target.mReviewBannerMatchView = null;
    target.mMessageTextView = null;
    target.mReviewYesNoView = null;
    target.mReviewLookLikePhotoSelectView = null;
    target.mReviewRatingView = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // close icon.
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
