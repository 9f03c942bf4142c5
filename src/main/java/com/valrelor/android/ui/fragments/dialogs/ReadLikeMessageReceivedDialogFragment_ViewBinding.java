package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import com.viewpagerindicator.CirclePageIndicator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceProfileItemLinearLayout;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds each annotated view field by id and hooks up the plus button click. Runs after the base
 * dialog's own bindings.
 */
public class ReadLikeMessageReceivedDialogFragment_ViewBinding extends com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAndAnimationDialogFragment_ViewBinding {
  private ReadLikeMessageReceivedDialogFragment target;

  public ReadLikeMessageReceivedDialogFragment_ViewBinding(final ReadLikeMessageReceivedDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required view is looked up for each field, so a layout that lacks one of these ids fails
    // when views are injected.
    view = Utils.findRequiredView(source, R.id.mHeaderLinearLayout, "field 'mHeaderLinearLayout'");
    target.mHeaderLinearLayout = Utils.castView(view, R.id.mHeaderLinearLayout, "field 'mHeaderLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLikesRemainingTextView, "field 'mLikesRemainingTextView'");
    target.mLikesRemainingTextView = Utils.castView(view, R.id.mLikesRemainingTextView, "field 'mLikesRemainingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMatchesProgressBar, "field 'mMatchesProgressBar'");
    target.mMatchesProgressBar = Utils.castView(view, R.id.mMatchesProgressBar, "field 'mMatchesProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mDialogContentLinearLayout, "field 'mDialogContentLinearLayout'");
    target.mDialogContentLinearLayout = Utils.castView(view, R.id.mDialogContentLinearLayout, "field 'mDialogContentLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedRelativeLayout, "field 'mUserLikedRelativeLayout'");
    target.mUserLikedRelativeLayout = Utils.castView(view, R.id.mUserLikedRelativeLayout, "field 'mUserLikedRelativeLayout'", RelativeLayout.class);
    // The plus button gets both a field and a click handler, so its description names the
    // onPlusClicked method as well.
    view = Utils.findRequiredView(source, R.id.mPlusButtonTextView, "field 'mPlusButtonTextView' and method 'onPlusClicked'");
    target.mPlusButtonTextView = Utils.castView(view, R.id.mPlusButtonTextView, "field 'mPlusButtonTextView'", TextView.class);
    // The debouncing listener drops clicks that come in too fast, on top of the animating flag in
    // onPlusClicked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onPlusClicked();
        }
      });
    view = Utils.findRequiredView(source, R.id.mUserLikedInfoScrollView, "field 'mUserLikedInfoScrollView'");
    target.mUserLikedInfoScrollView = Utils.castView(view, R.id.mUserLikedInfoScrollView, "field 'mUserLikedInfoScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedInfoLinearLayout, "field 'mUserLikedInfoLinearLayout'");
    target.mUserLikedInfoLinearLayout = Utils.castView(view, R.id.mUserLikedInfoLinearLayout, "field 'mUserLikedInfoLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mHeightUserLikedOnceProfileItem, "field 'mHeightUserLikedOnceProfileItem'");
    target.mHeightUserLikedOnceProfileItem = Utils.castView(view, R.id.mHeightUserLikedOnceProfileItem, "field 'mHeightUserLikedOnceProfileItem'", OnceProfileItemLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mEducationUserLikedOnceProfileItem, "field 'mEducationUserLikedOnceProfileItem'");
    target.mEducationUserLikedOnceProfileItem = Utils.castView(view, R.id.mEducationUserLikedOnceProfileItem, "field 'mEducationUserLikedOnceProfileItem'", OnceProfileItemLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mPositionUserLikedOnceProfileItem, "field 'mPositionUserLikedOnceProfileItem'");
    target.mPositionUserLikedOnceProfileItem = Utils.castView(view, R.id.mPositionUserLikedOnceProfileItem, "field 'mPositionUserLikedOnceProfileItem'", OnceProfileItemLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mEmployerUserLikedOnceProfileItem, "field 'mEmployerUserLikedOnceProfileItem'");
    target.mEmployerUserLikedOnceProfileItem = Utils.castView(view, R.id.mEmployerUserLikedOnceProfileItem, "field 'mEmployerUserLikedOnceProfileItem'", OnceProfileItemLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mSpeaksOnceUserLikedProfileItem, "field 'mSpeaksOnceUserLikedProfileItem'");
    target.mSpeaksOnceUserLikedProfileItem = Utils.castView(view, R.id.mSpeaksOnceUserLikedProfileItem, "field 'mSpeaksOnceUserLikedProfileItem'", OnceProfileItemLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedPicturesViewPager, "field 'mUserLikedPicturesViewPager'");
    target.mUserLikedPicturesViewPager = Utils.castView(view, R.id.mUserLikedPicturesViewPager, "field 'mUserLikedPicturesViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedHeaderRelativeLayout, "field 'mUserLikedHeaderRelativeLayout'");
    target.mUserLikedHeaderRelativeLayout = Utils.castView(view, R.id.mUserLikedHeaderRelativeLayout, "field 'mUserLikedHeaderRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedNameTextView, "field 'mUserLikedNameTextView'");
    target.mUserLikedNameTextView = Utils.castView(view, R.id.mUserLikedNameTextView, "field 'mUserLikedNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedDateStatusTextView, "field 'mUserLikedDateStatusTextView'");
    target.mUserLikedDateStatusTextView = Utils.castView(view, R.id.mUserLikedDateStatusTextView, "field 'mUserLikedDateStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'");
    target.mPicturesViewPagerIndicator = Utils.castView(view, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedYouHeartImageView, "field 'mUserLikedYouHeartImageView'");
    target.mUserLikedYouHeartImageView = Utils.castView(view, R.id.mUserLikedYouHeartImageView, "field 'mUserLikedYouHeartImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedYouTextView, "field 'mUserLikedYouTextView'");
    target.mUserLikedYouTextView = Utils.castView(view, R.id.mUserLikedYouTextView, "field 'mUserLikedYouTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedMeNoMessageImageView, "field 'mUserLikedMeNoMessageImageView'");
    target.mUserLikedMeNoMessageImageView = Utils.castView(view, R.id.mUserLikedMeNoMessageImageView, "field 'mUserLikedMeNoMessageImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mTinyPassImageView, "field 'mTinyPassImageView'");
    target.mTinyPassImageView = Utils.castView(view, R.id.mTinyPassImageView, "field 'mTinyPassImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedMeMessageTextView, "field 'mUserLikedMeMessageTextView'");
    target.mUserLikedMeMessageTextView = Utils.castView(view, R.id.mUserLikedMeMessageTextView, "field 'mUserLikedMeMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUserLikedMeMakeACallTextView, "field 'mUserLikedMeMakeACallTextView'");
    target.mUserLikedMeMakeACallTextView = Utils.castView(view, R.id.mUserLikedMeMakeACallTextView, "field 'mUserLikedMeMakeACallTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mReplyLikeMessageOnceTextCenteredButton, "field 'mReplyLikeMessageOnceTextCenteredButton'");
    target.mReplyLikeMessageOnceTextCenteredButton = Utils.castView(view, R.id.mReplyLikeMessageOnceTextCenteredButton, "field 'mReplyLikeMessageOnceTextCenteredButton'", OnceTextCenteredButton.class);
    view = Utils.findRequiredView(source, R.id.mPassLikeMessageOnceTextCenteredButton, "field 'mPassLikeMessageOnceTextCenteredButton'");
    target.mPassLikeMessageOnceTextCenteredButton = Utils.castView(view, R.id.mPassLikeMessageOnceTextCenteredButton, "field 'mPassLikeMessageOnceTextCenteredButton'", OnceTextCenteredButton.class);
  }

  /**
   * Clears every view reference so the fragment holds no views after its layout is gone. The null
   * checks in the fragment depend on this.
   */
  @Override
  public void unbind() {
    ReadLikeMessageReceivedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mHeaderLinearLayout = null;
    target.mLikesRemainingTextView = null;
    target.mMatchesProgressBar = null;
    target.mDialogContentLinearLayout = null;
    target.mUserLikedRelativeLayout = null;
    target.mPlusButtonTextView = null;
    target.mUserLikedInfoScrollView = null;
    target.mUserLikedInfoLinearLayout = null;
    target.mHeightUserLikedOnceProfileItem = null;
    target.mEducationUserLikedOnceProfileItem = null;
    target.mPositionUserLikedOnceProfileItem = null;
    target.mEmployerUserLikedOnceProfileItem = null;
    target.mSpeaksOnceUserLikedProfileItem = null;
    target.mUserLikedPicturesViewPager = null;
    target.mUserLikedHeaderRelativeLayout = null;
    target.mUserLikedNameTextView = null;
    target.mUserLikedDateStatusTextView = null;
    target.mPicturesViewPagerIndicator = null;
    target.mUserLikedYouHeartImageView = null;
    target.mUserLikedYouTextView = null;
    target.mUserLikedMeNoMessageImageView = null;
    target.mTinyPassImageView = null;
    target.mUserLikedMeMessageTextView = null;
    target.mUserLikedMeMakeACallTextView = null;
    target.mReplyLikeMessageOnceTextCenteredButton = null;
    target.mPassLikeMessageOnceTextCenteredButton = null;

    super.unbind();
  }
}
