/*
 * Binds the dialog's views from its layout into the fragment's fields and clears them again.
 * inject first lets the base injector bind its own views, then looks up each required view by
 * resource id, casts it to the field's type and assigns it; the plus button also gets a click
 * listener that calls onPlusClicked. reset first calls the base reset and then nulls every field
 * that inject set. The fields set here are the ones initDialog, onPlusClicked and bindMatchViews
 * in the fragment read, and the fragment's null checks on some of them depend on reset having run.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

/**
 * Typed on the fragment so the injector can write its package-visible fields directly. It extends
 * the base dialog's injector so that views declared in the base class are bound through the super
 * calls.
 */
public class ReadLikeMessageReceivedDialogFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.dialogs.ReadLikeMessageReceivedDialogFragment> extends com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurAndAnimationDialogFragment$$ViewInjector<T> {
  /**
   * finder abstracts where views are looked up, and source is the object passed to it (for example
   * a root View). Every lookup here uses findRequiredView, so if any id is missing from the layout
   * the whole bind fails. Views are never left null one by one.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds first, so the fragment's base fields are already set when the fields
    // below are assigned.
    super.inject(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field in
    // that error. castView then checks that the view matches the declared field type, such as
    // LinearLayout here, and fails with the same kind of message if it does not.
    view = finder.findRequiredView(source, R.id.mHeaderLinearLayout, "field 'mHeaderLinearLayout'");
    target.mHeaderLinearLayout = finder.castView(view, R.id.mHeaderLinearLayout, "field 'mHeaderLinearLayout'");
    view = finder.findRequiredView(source, R.id.mLikesRemainingTextView, "field 'mLikesRemainingTextView'");
    target.mLikesRemainingTextView = finder.castView(view, R.id.mLikesRemainingTextView, "field 'mLikesRemainingTextView'");
    view = finder.findRequiredView(source, R.id.mMatchesProgressBar, "field 'mMatchesProgressBar'");
    target.mMatchesProgressBar = finder.castView(view, R.id.mMatchesProgressBar, "field 'mMatchesProgressBar'");
    view = finder.findRequiredView(source, R.id.mDialogContentLinearLayout, "field 'mDialogContentLinearLayout'");
    target.mDialogContentLinearLayout = finder.castView(view, R.id.mDialogContentLinearLayout, "field 'mDialogContentLinearLayout'");
    view = finder.findRequiredView(source, R.id.mUserLikedRelativeLayout, "field 'mUserLikedRelativeLayout'");
    target.mUserLikedRelativeLayout = finder.castView(view, R.id.mUserLikedRelativeLayout, "field 'mUserLikedRelativeLayout'");
    // The description names both the field and the onPlusClicked method because this one view
    // feeds both the field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.mPlusButtonTextView, "field 'mPlusButtonTextView' and method 'onPlusClicked'");
    target.mPlusButtonTextView = finder.castView(view, R.id.mPlusButtonTextView, "field 'mPlusButtonTextView'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession. A fast double
    // tap therefore reaches onPlusClicked once, which adds to the fragment's own animating guard.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // target is captured as a final parameter, so the listener keeps a reference to the
          // fragment for as long as the view holds the listener.
          target.onPlusClicked();
        }
      });
    // The rest of the bindings follow the same find, cast and assign pattern with no listeners.
    // The reply and pass buttons get their listeners later, in the fragment's initDialog.
    view = finder.findRequiredView(source, R.id.mUserLikedInfoScrollView, "field 'mUserLikedInfoScrollView'");
    target.mUserLikedInfoScrollView = finder.castView(view, R.id.mUserLikedInfoScrollView, "field 'mUserLikedInfoScrollView'");
    view = finder.findRequiredView(source, R.id.mUserLikedInfoLinearLayout, "field 'mUserLikedInfoLinearLayout'");
    target.mUserLikedInfoLinearLayout = finder.castView(view, R.id.mUserLikedInfoLinearLayout, "field 'mUserLikedInfoLinearLayout'");
    view = finder.findRequiredView(source, R.id.mHeightUserLikedOnceProfileItem, "field 'mHeightUserLikedOnceProfileItem'");
    target.mHeightUserLikedOnceProfileItem = finder.castView(view, R.id.mHeightUserLikedOnceProfileItem, "field 'mHeightUserLikedOnceProfileItem'");
    view = finder.findRequiredView(source, R.id.mEducationUserLikedOnceProfileItem, "field 'mEducationUserLikedOnceProfileItem'");
    target.mEducationUserLikedOnceProfileItem = finder.castView(view, R.id.mEducationUserLikedOnceProfileItem, "field 'mEducationUserLikedOnceProfileItem'");
    view = finder.findRequiredView(source, R.id.mPositionUserLikedOnceProfileItem, "field 'mPositionUserLikedOnceProfileItem'");
    target.mPositionUserLikedOnceProfileItem = finder.castView(view, R.id.mPositionUserLikedOnceProfileItem, "field 'mPositionUserLikedOnceProfileItem'");
    view = finder.findRequiredView(source, R.id.mEmployerUserLikedOnceProfileItem, "field 'mEmployerUserLikedOnceProfileItem'");
    target.mEmployerUserLikedOnceProfileItem = finder.castView(view, R.id.mEmployerUserLikedOnceProfileItem, "field 'mEmployerUserLikedOnceProfileItem'");
    view = finder.findRequiredView(source, R.id.mSpeaksOnceUserLikedProfileItem, "field 'mSpeaksOnceUserLikedProfileItem'");
    target.mSpeaksOnceUserLikedProfileItem = finder.castView(view, R.id.mSpeaksOnceUserLikedProfileItem, "field 'mSpeaksOnceUserLikedProfileItem'");
    view = finder.findRequiredView(source, R.id.mUserLikedPicturesViewPager, "field 'mUserLikedPicturesViewPager'");
    target.mUserLikedPicturesViewPager = finder.castView(view, R.id.mUserLikedPicturesViewPager, "field 'mUserLikedPicturesViewPager'");
    view = finder.findRequiredView(source, R.id.mUserLikedHeaderRelativeLayout, "field 'mUserLikedHeaderRelativeLayout'");
    target.mUserLikedHeaderRelativeLayout = finder.castView(view, R.id.mUserLikedHeaderRelativeLayout, "field 'mUserLikedHeaderRelativeLayout'");
    view = finder.findRequiredView(source, R.id.mUserLikedNameTextView, "field 'mUserLikedNameTextView'");
    target.mUserLikedNameTextView = finder.castView(view, R.id.mUserLikedNameTextView, "field 'mUserLikedNameTextView'");
    view = finder.findRequiredView(source, R.id.mUserLikedDateStatusTextView, "field 'mUserLikedDateStatusTextView'");
    target.mUserLikedDateStatusTextView = finder.castView(view, R.id.mUserLikedDateStatusTextView, "field 'mUserLikedDateStatusTextView'");
    view = finder.findRequiredView(source, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'");
    target.mPicturesViewPagerIndicator = finder.castView(view, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'");
    view = finder.findRequiredView(source, R.id.mUserLikedYouHeartImageView, "field 'mUserLikedYouHeartImageView'");
    target.mUserLikedYouHeartImageView = finder.castView(view, R.id.mUserLikedYouHeartImageView, "field 'mUserLikedYouHeartImageView'");
    view = finder.findRequiredView(source, R.id.mUserLikedYouTextView, "field 'mUserLikedYouTextView'");
    target.mUserLikedYouTextView = finder.castView(view, R.id.mUserLikedYouTextView, "field 'mUserLikedYouTextView'");
    view = finder.findRequiredView(source, R.id.mUserLikedMeNoMessageImageView, "field 'mUserLikedMeNoMessageImageView'");
    target.mUserLikedMeNoMessageImageView = finder.castView(view, R.id.mUserLikedMeNoMessageImageView, "field 'mUserLikedMeNoMessageImageView'");
    view = finder.findRequiredView(source, R.id.mTinyPassImageView, "field 'mTinyPassImageView'");
    target.mTinyPassImageView = finder.castView(view, R.id.mTinyPassImageView, "field 'mTinyPassImageView'");
    view = finder.findRequiredView(source, R.id.mUserLikedMeMessageTextView, "field 'mUserLikedMeMessageTextView'");
    target.mUserLikedMeMessageTextView = finder.castView(view, R.id.mUserLikedMeMessageTextView, "field 'mUserLikedMeMessageTextView'");
    view = finder.findRequiredView(source, R.id.mUserLikedMeMakeACallTextView, "field 'mUserLikedMeMakeACallTextView'");
    target.mUserLikedMeMakeACallTextView = finder.castView(view, R.id.mUserLikedMeMakeACallTextView, "field 'mUserLikedMeMakeACallTextView'");
    view = finder.findRequiredView(source, R.id.mReplyLikeMessageOnceTextCenteredButton, "field 'mReplyLikeMessageOnceTextCenteredButton'");
    target.mReplyLikeMessageOnceTextCenteredButton = finder.castView(view, R.id.mReplyLikeMessageOnceTextCenteredButton, "field 'mReplyLikeMessageOnceTextCenteredButton'");
    view = finder.findRequiredView(source, R.id.mPassLikeMessageOnceTextCenteredButton, "field 'mPassLikeMessageOnceTextCenteredButton'");
    target.mPassLikeMessageOnceTextCenteredButton = finder.castView(view, R.id.mPassLikeMessageOnceTextCenteredButton, "field 'mPassLikeMessageOnceTextCenteredButton'");
  }

  /**
   * Undoes inject so the fragment no longer refers to views after they are gone. The fragment's
   * null checks on mUserLikedPicturesViewPager, mDialogContentLinearLayout and mMatchesProgressBar
   * rely on this.
   */
  @Override public void reset(T target) {
    // The base fields are cleared first, mirroring the order in inject.
    super.reset(target);

    // Every field assigned in inject is nulled here. A field added to inject must also be added to
    // this list, or the fragment keeps a stale view reference.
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
  }
}
