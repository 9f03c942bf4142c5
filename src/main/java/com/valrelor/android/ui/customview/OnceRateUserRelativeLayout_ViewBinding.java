package com.valrelor.android.ui.customview;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Fills each view field from its layout id; findRequiredView throws when the id is missing, naming
 * the field.
 */
public class OnceRateUserRelativeLayout_ViewBinding implements Unbinder {
  private OnceRateUserRelativeLayout target;

  public OnceRateUserRelativeLayout_ViewBinding(final OnceRateUserRelativeLayout target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.mReportImageView, "field 'mReportImageView'");
    target.mReportImageView = view;
    view = Utils.findRequiredView(source, R.id.mBackgroundPickPicturesSpace, "field 'mBackgroundPickPicturesSpace'");
    target.mBackgroundPickPicturesSpace = view;
    view = Utils.findRequiredView(source, R.id.mUserContentRelativeLayout, "field 'mUserContentRelativeLayout'");
    // castView checks the found view's type and names the field in the error if it does not match.
    target.mUserContentRelativeLayout = Utils.castView(view, R.id.mUserContentRelativeLayout, "field 'mUserContentRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mPickUserPicturesViewPager, "field 'mPickUserPicturesViewPager'");
    target.mPickUserPicturesViewPager = Utils.castView(view, R.id.mPickUserPicturesViewPager, "field 'mPickUserPicturesViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'");
    target.mPicturesViewPagerIndicator = Utils.castView(view, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.mRate1ImageView, "field 'mRate1ImageView'");
    target.mRate1ImageView = Utils.castView(view, R.id.mRate1ImageView, "field 'mRate1ImageView'", OnceStarImageView.class);
    view = Utils.findRequiredView(source, R.id.mRate2ImageView, "field 'mRate2ImageView'");
    target.mRate2ImageView = Utils.castView(view, R.id.mRate2ImageView, "field 'mRate2ImageView'", OnceStarImageView.class);
    view = Utils.findRequiredView(source, R.id.mRate3ImageView, "field 'mRate3ImageView'");
    target.mRate3ImageView = Utils.castView(view, R.id.mRate3ImageView, "field 'mRate3ImageView'", OnceStarImageView.class);
    view = Utils.findRequiredView(source, R.id.mRate4ImageView, "field 'mRate4ImageView'");
    target.mRate4ImageView = Utils.castView(view, R.id.mRate4ImageView, "field 'mRate4ImageView'", OnceStarImageView.class);
    view = Utils.findRequiredView(source, R.id.mRate5ImageView, "field 'mRate5ImageView'");
    target.mRate5ImageView = Utils.castView(view, R.id.mRate5ImageView, "field 'mRate5ImageView'", OnceStarImageView.class);
  }

  /**
   * Clears every injected view reference, so using the fields after a reset fails with a null
   * reference.
   */
  @Override
  public void unbind() {
    OnceRateUserRelativeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportImageView = null;
    target.mBackgroundPickPicturesSpace = null;
    target.mUserContentRelativeLayout = null;
    target.mPickUserPicturesViewPager = null;
    target.mPicturesViewPagerIndicator = null;
    target.mRate1ImageView = null;
    target.mRate2ImageView = null;
    target.mRate3ImageView = null;
    target.mRate4ImageView = null;
    target.mRate5ImageView = null;
  }
}
