package com.valrelor.android.ui.fragments.match;

import android.view.View;
import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceCongratzRatingLinearLayout;
import com.valrelor.android.ui.customview.OnceMatchingQualityCardView;

public class RateProfilesFragment_ViewBinding implements Unbinder {
  private RateProfilesFragment target;

  public RateProfilesFragment_ViewBinding(final RateProfilesFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.mMarginTopSpace, "field 'mMarginTopSpace'");
    target.mMarginTopSpace = Utils.castView(view, R.id.mMarginTopSpace, "field 'mMarginTopSpace'", Space.class);
    view = Utils.findRequiredView(source, R.id.mMatchingQualityCardView, "field 'mOnceMatchinQualityCardView'");
    target.mOnceMatchinQualityCardView = Utils.castView(view, R.id.mMatchingQualityCardView, "field 'mOnceMatchinQualityCardView'", OnceMatchingQualityCardView.class);
    view = Utils.findRequiredView(source, R.id.mRateProfilesRecyclerView, "field 'mRateProfilesRecyclerView'");
    target.mRateProfilesRecyclerView = Utils.castView(view, R.id.mRateProfilesRecyclerView, "field 'mRateProfilesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mRateProfilesNoUserRelativeLayout, "field 'mRateProfilesNoUserRelativeLayout'");
    target.mRateProfilesNoUserRelativeLayout = Utils.castView(view, R.id.mRateProfilesNoUserRelativeLayout, "field 'mRateProfilesNoUserRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mRateContentLinearLayout, "field 'mRateContentLinearLayout'");
    target.mRateContentLinearLayout = Utils.castView(view, R.id.mRateContentLinearLayout, "field 'mRateContentLinearLayout'", LinearLayout.class);
    // No cast is applied because the field is declared as a plain View.
    view = Utils.findRequiredView(source, R.id.mCongratzRatingCardView, "field 'mCongratzRatingCardView'");
    target.mCongratzRatingCardView = view;
    view = Utils.findRequiredView(source, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'");
    target.mOnceCongratzRatingLinearLayout = Utils.castView(view, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'", OnceCongratzRatingLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLocalLoadingDialog, "field 'mLocalLoadingDialog'");
    target.mLocalLoadingDialog = Utils.castView(view, R.id.mLocalLoadingDialog, "field 'mLocalLoadingDialog'", CircularProgressBar.class);
  }

  /**
   * Clears every bound view so the fragment holds no references to a destroyed view hierarchy.
   */
  @Override
  public void unbind() {
    RateProfilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
