/*
 * Connects each view field of OnceMatchRelativeLayout to the view with the matching id under
 * source, and sends taps on the report label to onReportClicked. The constructor does all lookups
 * in one pass, and each lookup throws an exception naming the field when the id is missing or the
 * view has another type, so the layout must contain every one of these ids. The report view is
 * also kept in view7f090333 so that unbind can remove its listener. unbind then nulls the target
 * reference and every field, and may be called only once.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnceMatchRelativeLayout_ViewBinding implements Unbinder {
  /**
   * The layout whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OnceMatchRelativeLayout target;

  /**
   * The report label view, held only so unbind can detach the click listener set on it.
   */
  private View view7f090333;

  public OnceMatchRelativeLayout_ViewBinding(OnceMatchRelativeLayout target) {
    // With one argument the layout is both target and source, so ids are resolved within its own
    // children.
    this(target, target);
  }

  /**
   * target is final because the anonymous click listener below captures it and calls
   * onReportClicked on it.
   */
  public OnceMatchRelativeLayout_ViewBinding(final OnceMatchRelativeLayout target, View source) {
    this.target = target;

    // Holds the one view that is both a field and a click source.
    View view;
    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // description is used only in the exception message when the view is missing or has the wrong
    // type.
    target.mMatchContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mMatchContainerRelativeLayout, "field 'mMatchContainerRelativeLayout'", RelativeLayout.class);
    target.mMatchCardView = Utils.findRequiredViewAsType(source, R.id.mMatchCardView, "field 'mMatchCardView'", CardView.class);
    // OnceScrollView and the other unimported custom types resolve to this package, so the cast
    // fails if the layout puts a plain ScrollView under this id.
    target.mMatchScrollView = Utils.findRequiredViewAsType(source, R.id.mMatchScrollView, "field 'mMatchScrollView'", OnceScrollView.class);
    target.mPagerContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mPagerContainerRelativeLayout, "field 'mPagerContainerRelativeLayout'", RelativeLayout.class);
    target.mMatchImagesViewPager = Utils.findRequiredViewAsType(source, R.id.mMatchImagesViewPager, "field 'mMatchImagesViewPager'", ViewPager.class);
    // findRequiredView does no cast, so any View under this id is accepted.
    target.mBackgroundPicturesView = Utils.findRequiredView(source, R.id.mBackgroundPicturesView, "field 'mBackgroundPicturesView'");
    target.mMatchNameTextView = Utils.findRequiredViewAsType(source, R.id.mMatchNameTextView, "field 'mMatchNameTextView'", TextView.class);
    target.mMatchStatusImageView = Utils.findRequiredViewAsType(source, R.id.mMatchStatusImageView, "field 'mMatchStatusImageView'", ImageView.class);
    target.mMatchLocationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mMatchLocationRelativeLayout, "field 'mMatchLocationRelativeLayout'", RelativeLayout.class);
    target.mMatchLocationTextView = Utils.findRequiredViewAsType(source, R.id.mMatchLocationTextView, "field 'mMatchLocationTextView'", TextView.class);
    target.mDetailedMatchInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDetailedMatchInfoLinearLayout, "field 'mDetailedMatchInfoLinearLayout'", LinearLayout.class);
    target.mMessageMatchLinearLayout = Utils.findRequiredViewAsType(source, R.id.mMessageMatchLinearLayout, "field 'mMessageMatchLinearLayout'", LinearLayout.class);
    target.mAboutSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mAboutSubtitleTextView, "field 'mAboutSubtitleTextView'", TextView.class);
    // The profile rows from here through the speaks row all use the OnceProfileItemLinearLayout
    // type and differ only by id.
    target.mEducationOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mEducationOnceProfileItem, "field 'mEducationOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mPositionOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mPositionOnceProfileItem, "field 'mPositionOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mEmployerOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mEmployerOnceProfileItem, "field 'mEmployerOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mPoliticsOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mPoliticsOnceProfileItem, "field 'mPoliticsOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mKidsOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mKidsOnceProfileItem, "field 'mKidsOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mDrinkingOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mDrinkingOnceProfileItem, "field 'mDrinkingOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mSmokingOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mSmokingOnceProfileItem, "field 'mSmokingOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mViewedMeOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mViewedMeOnceProfileItem, "field 'mViewedMeOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mLikedOrPassedMeOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mLikedOrPassedMeOnceProfileItem, "field 'mLikedOrPassedMeOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mHeightOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mHeightOnceProfileItem, "field 'mHeightOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mReligionOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mReligionOnceProfileItem, "field 'mReligionOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mSpeaksOnceProfileItem = Utils.findRequiredViewAsType(source, R.id.mSpeaksOnceProfileItem, "field 'mSpeaksOnceProfileItem'", OnceProfileItemLinearLayout.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.mDescriptionTextView, "field 'mDescriptionTextView'", TextView.class);
    target.mCommonFriendsContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.mCommonFriendsContentLinearLayout, "field 'mCommonFriendsContentLinearLayout'", LinearLayout.class);
    target.mCommonFriendsHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mCommonFriendsHorizontalScrollView, "field 'mCommonFriendsHorizontalScrollView'", HorizontalScrollView.class);
    target.mCommonFriendsLinearLayout = Utils.findRequiredViewAsType(source, R.id.mCommonFriendsLinearLayout, "field 'mCommonFriendsLinearLayout'", LinearLayout.class);
    target.mCommonLikesContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.mCommonLikesContentLinearLayout, "field 'mCommonLikesContentLinearLayout'", LinearLayout.class);
    target.mCommonLikesHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mCommonLikesHorizontalScrollView, "field 'mCommonLikesHorizontalScrollView'", HorizontalScrollView.class);
    target.mCommonLikesLinearLayout = Utils.findRequiredViewAsType(source, R.id.mCommonLikesLinearLayout, "field 'mCommonLikesLinearLayout'", LinearLayout.class);
    // The view is looked up untyped first so the same View can be cast into the field and also
    // given the listener; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.mReportTextView, "field 'mReportTextView' and method 'onReportClicked'");
    target.mReportTextView = Utils.castView(view, R.id.mReportTextView, "field 'mReportTextView'", TextView.class);
    // Kept separately because unbind nulls target.mReportTextView before it removes the listener,
    // so it needs its own reference to this view.
    view7f090333 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onReportClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the captured target even after unbind has nulled this.target, which is why
        // unbind must also remove this listener.
        target.onReportClicked();
      }
    });
    // This indicator takes this package's CircularCirclePageIndicator, while the Instagram
    // indicator below takes the library CirclePageIndicator.
    target.mMatchPicturesViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.mMatchPicturesViewPagerIndicator, "field 'mMatchPicturesViewPagerIndicator'", CircularCirclePageIndicator.class);
    target.mMatchPicturesClickCapture = Utils.findRequiredViewAsType(source, R.id.mMatchPicturesClickCapture, "field 'mMatchPicturesClickCapture'", TouchDisablableRelativeLayout.class);
    target.mLikeMeTextView = Utils.findRequiredViewAsType(source, R.id.mLikeMeTextView, "field 'mLikeMeTextView'", TextView.class);
    target.mLikeMeImageView = Utils.findRequiredViewAsType(source, R.id.mLikeMeImageView, "field 'mLikeMeImageView'", ImageView.class);
    target.mExtraSentSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mExtraSentSimpleDraweeView, "field 'mExtraSentSimpleDraweeView'", SimpleDraweeView.class);
    target.mMessagedMeSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.mMessagedMeSubtitleTextView, "field 'mMessagedMeSubtitleTextView'", TextView.class);
    target.mMessagedReadTextView = Utils.findRequiredViewAsType(source, R.id.mMessagedReadTextView, "field 'mMessagedReadTextView'", TextView.class);
    target.mTemporaryProfileInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.mTemporaryProfileInfoLinearLayout, "field 'mTemporaryProfileInfoLinearLayout'", LinearLayout.class);
    target.mInstagramLinearLayout = Utils.findRequiredViewAsType(source, R.id.mInstagramLinearLayout, "field 'mInstagramLinearLayout'", LinearLayout.class);
    target.mMatchInstragramViewPager = Utils.findRequiredViewAsType(source, R.id.mMatchInstragramViewPager, "field 'mMatchInstragramViewPager'", ViewPager.class);
    target.mInstagramPicturesViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.mInstagramPicturesViewPagerIndicator, "field 'mInstagramPicturesViewPagerIndicator'", CirclePageIndicator.class);
    target.mConnectInstagramButton = Utils.findRequiredViewAsType(source, R.id.mConnectInstagramButton, "field 'mConnectInstagramButton'", OnceTextCenteredButton.class);
    target.mMatchLookStatusImageView = Utils.findRequiredViewAsType(source, R.id.mMatchLookStatusImageView, "field 'mMatchLookStatusImageView'", ImageView.class);
    target.mMatchLookStatusTextView = Utils.findRequiredViewAsType(source, R.id.mMatchLookStatusTextView, "field 'mMatchLookStatusTextView'", TextView.class);
    // The review views to the end are looked up the same way; each lookup is independent of the
    // others, so their order does not matter.
    target.mReviewsLinearLayout = Utils.findRequiredViewAsType(source, R.id.mReviewsLinearLayout, "field 'mReviewsLinearLayout'", LinearLayout.class);
    target.mChatReviewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mChatReviewRelativeLayout, "field 'mChatReviewRelativeLayout'", RelativeLayout.class);
    target.mChatReviewTextView = Utils.findRequiredViewAsType(source, R.id.mChatReviewTextView, "field 'mChatReviewTextView'", TextView.class);
    target.mDateReviewsLinearLayout = Utils.findRequiredViewAsType(source, R.id.mDateReviewsLinearLayout, "field 'mDateReviewsLinearLayout'", LinearLayout.class);
    target.mDateReviewTextView = Utils.findRequiredViewAsType(source, R.id.mDateReviewTextView, "field 'mDateReviewTextView'", TextView.class);
    target.mDateReviewLabelTextView = Utils.findRequiredViewAsType(source, R.id.mDateReviewLabelTextView, "field 'mDateReviewLabelTextView'", TextView.class);
    target.mWrittenDateReviewsLinearLayout = Utils.findRequiredViewAsType(source, R.id.mWrittenDateReviewsLinearLayout, "field 'mWrittenDateReviewsLinearLayout'", LinearLayout.class);
    target.mAskForReviewLinearLayout = Utils.findRequiredViewAsType(source, R.id.mAskForReviewLinearLayout, "field 'mAskForReviewLinearLayout'", LinearLayout.class);
    // Last lookup; if an earlier id is missing, the constructor throws before it gets here, and
    // the fields assigned up to that point stay set on target.
    target.mReviewUserTextView = Utils.findRequiredViewAsType(source, R.id.mReviewUserTextView, "field 'mReviewUserTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has a reference.
    OnceMatchRelativeLayout target = this.target;
    // Unbinding twice throws, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so code that touches any of them after
    // unbind gets a NullPointerException.
    target.mMatchContainerRelativeLayout = null;
    target.mMatchCardView = null;
    target.mMatchScrollView = null;
    target.mPagerContainerRelativeLayout = null;
    target.mMatchImagesViewPager = null;
    target.mBackgroundPicturesView = null;
    target.mMatchNameTextView = null;
    target.mMatchStatusImageView = null;
    target.mMatchLocationRelativeLayout = null;
    target.mMatchLocationTextView = null;
    target.mDetailedMatchInfoLinearLayout = null;
    target.mMessageMatchLinearLayout = null;
    target.mAboutSubtitleTextView = null;
    target.mEducationOnceProfileItem = null;
    target.mPositionOnceProfileItem = null;
    target.mEmployerOnceProfileItem = null;
    target.mPoliticsOnceProfileItem = null;
    target.mKidsOnceProfileItem = null;
    target.mDrinkingOnceProfileItem = null;
    target.mSmokingOnceProfileItem = null;
    target.mViewedMeOnceProfileItem = null;
    target.mLikedOrPassedMeOnceProfileItem = null;
    target.mHeightOnceProfileItem = null;
    target.mReligionOnceProfileItem = null;
    target.mSpeaksOnceProfileItem = null;
    target.mDescriptionTextView = null;
    target.mCommonFriendsContentLinearLayout = null;
    target.mCommonFriendsHorizontalScrollView = null;
    target.mCommonFriendsLinearLayout = null;
    target.mCommonLikesContentLinearLayout = null;
    target.mCommonLikesHorizontalScrollView = null;
    target.mCommonLikesLinearLayout = null;
    // Nulling this field does not detach the listener; that happens at the end, through
    // view7f090333.
    target.mReportTextView = null;
    target.mMatchPicturesViewPagerIndicator = null;
    target.mMatchPicturesClickCapture = null;
    target.mLikeMeTextView = null;
    target.mLikeMeImageView = null;
    target.mExtraSentSimpleDraweeView = null;
    target.mMessagedMeSubtitleTextView = null;
    target.mMessagedReadTextView = null;
    target.mTemporaryProfileInfoLinearLayout = null;
    target.mInstagramLinearLayout = null;
    target.mMatchInstragramViewPager = null;
    target.mInstagramPicturesViewPagerIndicator = null;
    target.mConnectInstagramButton = null;
    target.mMatchLookStatusImageView = null;
    target.mMatchLookStatusTextView = null;
    target.mReviewsLinearLayout = null;
    target.mChatReviewRelativeLayout = null;
    target.mChatReviewTextView = null;
    target.mDateReviewsLinearLayout = null;
    target.mDateReviewTextView = null;
    target.mDateReviewLabelTextView = null;
    target.mWrittenDateReviewsLinearLayout = null;
    target.mAskForReviewLinearLayout = null;
    target.mReviewUserTextView = null;

    // Removing the listener drops the anonymous class and the target it captured, which the view
    // would otherwise keep reachable.
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
  }
}
