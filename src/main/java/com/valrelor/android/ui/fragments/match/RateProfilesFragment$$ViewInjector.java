/*
 * Binds the rate-profiles fragment's layout views into its eight view fields and clears them
 * again. inject looks up each view by resource id in the given source, casts it to the field's
 * declared type and assigns it. reset nulls the same fields so the fragment holds no views
 * afterwards.
 */
package com.valrelor.android.ui.fragments.match;

import android.view.View;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class RateProfilesFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.match.RateProfilesFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent, so the inflated layout must contain every id
   * below; the quoted text names the field in that failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mMarginTopSpace, "field 'mMarginTopSpace'");
    target.mMarginTopSpace = finder.castView(view, R.id.mMarginTopSpace, "field 'mMarginTopSpace'");
    // The resource id and the field name differ here; the description string names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.mMatchingQualityCardView, "field 'mOnceMatchinQualityCardView'");
    target.mOnceMatchinQualityCardView = finder.castView(view, R.id.mMatchingQualityCardView, "field 'mOnceMatchinQualityCardView'");
    view = finder.findRequiredView(source, R.id.mRateProfilesRecyclerView, "field 'mRateProfilesRecyclerView'");
    target.mRateProfilesRecyclerView = finder.castView(view, R.id.mRateProfilesRecyclerView, "field 'mRateProfilesRecyclerView'");
    view = finder.findRequiredView(source, R.id.mRateProfilesNoUserRelativeLayout, "field 'mRateProfilesNoUserRelativeLayout'");
    target.mRateProfilesNoUserRelativeLayout = finder.castView(view, R.id.mRateProfilesNoUserRelativeLayout, "field 'mRateProfilesNoUserRelativeLayout'");
    view = finder.findRequiredView(source, R.id.mRateContentLinearLayout, "field 'mRateContentLinearLayout'");
    target.mRateContentLinearLayout = finder.castView(view, R.id.mRateContentLinearLayout, "field 'mRateContentLinearLayout'");
    view = finder.findRequiredView(source, R.id.mCongratzRatingCardView, "field 'mCongratzRatingCardView'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.mCongratzRatingCardView = view;
    view = finder.findRequiredView(source, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'");
    target.mOnceCongratzRatingLinearLayout = finder.castView(view, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'");
    view = finder.findRequiredView(source, R.id.mLocalLoadingDialog, "field 'mLocalLoadingDialog'");
    target.mLocalLoadingDialog = finder.castView(view, R.id.mLocalLoadingDialog, "field 'mLocalLoadingDialog'");
  }

  /**
   * Clears exactly the fields inject assigns; a field added to inject but left out here would keep
   * its view after reset.
   */
  @Override public void reset(T target) {
    target.mMarginTopSpace = null;
    target.mOnceMatchinQualityCardView = null;
    target.mRateProfilesRecyclerView = null;
    target.mRateProfilesNoUserRelativeLayout = null;
    target.mRateContentLinearLayout = null;
    target.mCongratzRatingCardView = null;
    target.mOnceCongratzRatingLinearLayout = null;
    target.mLocalLoadingDialog = null;
  }
}
