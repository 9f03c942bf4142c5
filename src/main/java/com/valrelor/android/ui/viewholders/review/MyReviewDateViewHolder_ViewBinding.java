/*
 * Connects a date-review item layout to a MyReviewDateViewHolder. The constructor looks up each
 * required child view and stores it in the holder's fields. It attaches debounced click listeners
 * to five views, which forward to the holder's onClickItem, onClickSubscribeNow,
 * onClickPickTomorrow and onClickAskTo methods. It also copies six strings from the view's
 * resources into the holder. The constructor must run before the holder touches any of those
 * fields. unbind reverses it by clearing the fields and detaching every listener, and it can
 * succeed only once per binding.
 */
package com.valrelor.android.ui.viewholders.review;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class MyReviewDateViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks the bindings as cleared, and unbind checks it
   * to reject a second call.
   */
  private MyReviewDateViewHolder target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners later.
   * Each listener captures target, so a listener left attached would keep the holder reachable
   * through the view.
   */
  private View iconArrowDropView;
  private View subscribeVipView;
  private View tomorrowMatchView;
  private View askToView;
  private View itemReviewDateView;

  public MyReviewDateViewHolder_ViewBinding(final MyReviewDateViewHolder target, View view) {
    this.target = target;

    View clickView;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted description names the field in that error message.
    target.mDateRatioTextView = Utils.findRequiredViewAsType(view, R.id.mDateRatioTextView, "field 'mDateRatioTextView'", TextView.class);
    target.mTotalDatesTextView = Utils.findRequiredViewAsType(view, R.id.mTotalDatesTextView, "field 'mTotalDatesTextView'", TextView.class);
    // The arrow icon serves as both a field and a click target. It is looked up once as a plain
    // View, cast for the field, and the same reference is kept for the listener.
    clickView = Utils.findRequiredView(view, R.id.mIconArrowDropImageView, "field 'mIconArrowDropImageView' and method 'onClickItem'");
    target.mIconArrowDropImageView = Utils.castView(clickView, R.id.mIconArrowDropImageView, "field 'mIconArrowDropImageView'", ImageView.class);
    iconArrowDropView = clickView;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its shared gate
    // reopens on the next frame, so a fast double tap reaches onClickItem only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    target.mReviewDateExpandLinearLayout = Utils.findRequiredViewAsType(view, R.id.mReviewDateExpandLinearLayout, "field 'mReviewDateExpandLinearLayout'", LinearLayout.class);
    // The subscribe button follows the same lookup, cast and listener pattern as the arrow, so a
    // missing id or a wrong class fails here with the field named.
    clickView = Utils.findRequiredView(view, R.id.mSubscribeVipOnceTextCenteredButton, "field 'mSubscribeVipOnceTextCenteredButton' and method 'onClickSubscribeNow'");
    target.mSubscribeVipOnceTextCenteredButton = Utils.castView(clickView, R.id.mSubscribeVipOnceTextCenteredButton, "field 'mSubscribeVipOnceTextCenteredButton'", OnceTextCenteredButton.class);
    subscribeVipView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubscribeNow();
      }
    });
    target.mSubscribeVipTextView = Utils.findRequiredViewAsType(view, R.id.mSubscribeVipTextView, "field 'mSubscribeVipTextView'", TextView.class);
    target.mReviewsTableLayout = Utils.findRequiredViewAsType(view, R.id.mReviewsTableLayout, "field 'mReviewsTableLayout'", TableLayout.class);
    target.mGetStartedTextView = Utils.findRequiredViewAsType(view, R.id.mGetStartedTextView, "field 'mGetStartedTextView'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.mTomorrowMatchButton, "field 'mTomorrowMatchButton' and method 'onClickPickTomorrow'");
    target.mTomorrowMatchButton = Utils.castView(clickView, R.id.mTomorrowMatchButton, "field 'mTomorrowMatchButton'", OnceTextCenteredButton.class);
    tomorrowMatchView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPickTomorrow();
      }
    });
    target.mBlurImageView = Utils.findRequiredViewAsType(view, R.id.mBlurImageView, "field 'mBlurImageView'", ImageView.class);
    target.mContainerAskToLinearLayout = Utils.findRequiredViewAsType(view, R.id.mContainerAskToLinearLayout, "field 'mContainerAskToLinearLayout'", LinearLayout.class);
    target.mPictureMatchSimpleDraweeView = Utils.findRequiredViewAsType(view, R.id.mPictureMatchSimpleDraweeView, "field 'mPictureMatchSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleAskToTextView = Utils.findRequiredViewAsType(view, R.id.mTitleAskToTextView, "field 'mTitleAskToTextView'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.mAskToButton, "field 'mAskToButton' and method 'onClickAskTo'");
    target.mAskToButton = Utils.castView(clickView, R.id.mAskToButton, "field 'mAskToButton'", OnceTextCenteredButton.class);
    askToView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAskTo();
      }
    });
    target.mDateSubtitleTextView = Utils.findRequiredViewAsType(view, R.id.mDateSubtitleTextView, "field 'mDateSubtitleTextView'", TextView.class);
    // The item row is bound only to a method, with no holder field. It calls onClickItem just as
    // the arrow does, so tapping either one toggles the same state.
    clickView = Utils.findRequiredView(view, R.id.mItemReviewDateLinearLayout, "method 'onClickItem'");
    itemReviewDateView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    // The strings are resolved once, from the context of the view being bound. Later resource
    // changes are not picked up until a new binding is made.
    Context context = view.getContext();
    Resources res = context.getResources();
    target.mNoDateText = res.getString(R.string.com_valrelor_strings_my_reviews_date_no_date);
    target.mSubtitleText = res.getString(R.string.com_valrelor_strings_my_reviews_date_subtitle);
    target.mAskToText = res.getString(R.string.com_valrelor_strings_my_reviews_date_ask_to);
    target.mAskToButtonText = res.getString(R.string.com_valrelor_strings_my_reviews_date_ask_button);
    target.mSubtitleMaleText = res.getString(R.string.com_valrelor_strings_my_reviews_date_section_title_male);
    target.mSubtitleFemaleText = res.getString(R.string.com_valrelor_strings_my_reviews_date_section_title_female);
  }

  @Override
  public void unbind() {
    MyReviewDateViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing views
    // that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The six strings read in the constructor stay on the holder
    // after unbind.
    target.mDateRatioTextView = null;
    target.mTotalDatesTextView = null;
    target.mIconArrowDropImageView = null;
    target.mReviewDateExpandLinearLayout = null;
    target.mSubscribeVipOnceTextCenteredButton = null;
    target.mSubscribeVipTextView = null;
    target.mReviewsTableLayout = null;
    target.mGetStartedTextView = null;
    target.mTomorrowMatchButton = null;
    target.mBlurImageView = null;
    target.mContainerAskToLinearLayout = null;
    target.mPictureMatchSimpleDraweeView = null;
    target.mTitleAskToTextView = null;
    target.mAskToButton = null;
    target.mDateSubtitleTextView = null;

    // Each listener is removed before its view reference is dropped, because without the reference
    // the listener could no longer be detached.
    iconArrowDropView.setOnClickListener(null);
    iconArrowDropView = null;
    subscribeVipView.setOnClickListener(null);
    subscribeVipView = null;
    tomorrowMatchView.setOnClickListener(null);
    tomorrowMatchView = null;
    askToView.setOnClickListener(null);
    askToView = null;
    itemReviewDateView.setOnClickListener(null);
    itemReviewDateView = null;
  }
}
