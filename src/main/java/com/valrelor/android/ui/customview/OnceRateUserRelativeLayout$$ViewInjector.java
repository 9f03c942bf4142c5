/*
 * Generated binding code that fills the rating card's view fields from a layout and clears them
 * again. inject looks up each of the ten view ids in source through the ButterKnife finder and
 * stores the result on the target. reset nulls the same ten fields so the views are no longer held
 * by the target. The field names and ids must match the target class exactly; a missing or renamed
 * id breaks the lookup at bind time.
 */
package com.valrelor.android.ui.customview;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrelor.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnceRateUserRelativeLayout$$ViewInjector<T extends OnceRateUserRelativeLayout> implements ButterKnife.Injector<T>
{
  /**
   * Each view is fetched with findRequiredView, which fails with the quoted field description when
   * the id is absent from source, so a layout without any of these ids cannot be bound.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // One local View is reused for every lookup; each value is copied into its field before the
    // next lookup overwrites it.
    View view;
    view = (View)finder.findRequiredView(source, R.id.mReportImageView, "field 'mReportImageView'");
    // The field is typed as plain View, so the found view is stored without a cast check.
    target.mReportImageView = view;
    view = (View)finder.findRequiredView(source, R.id.mBackgroundPickPicturesSpace, "field 'mBackgroundPickPicturesSpace'");
    target.mBackgroundPickPicturesSpace = view;
    view = (View)finder.findRequiredView(source, R.id.mUserContentRelativeLayout, "field 'mUserContentRelativeLayout'");
    // castView checks the found view against the field's declared type and reports the same field
    // description if the layout holds a different widget under this id.
    target.mUserContentRelativeLayout = finder.<RelativeLayout>castView(view, R.id.mUserContentRelativeLayout, "field 'mUserContentRelativeLayout'");
    view = (View)finder.findRequiredView(source, R.id.mPickUserPicturesViewPager, "field 'mPickUserPicturesViewPager'");
    target.mPickUserPicturesViewPager = finder.<ViewPager>castView(view, R.id.mPickUserPicturesViewPager, "field 'mPickUserPicturesViewPager'");
    view = (View)finder.findRequiredView(source, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'");
    target.mPicturesViewPagerIndicator = finder.<CirclePageIndicator>castView(view, R.id.mPicturesViewPagerIndicator, "field 'mPicturesViewPagerIndicator'");
    view = (View)finder.findRequiredView(source, R.id.mRate1ImageView, "field 'mRate1ImageView'");
    // All five star fields share the same star widget type and differ only by id, one per rating
    // step from 1 to 5.
    target.mRate1ImageView = finder.<OnceStarImageView>castView(view, R.id.mRate1ImageView, "field 'mRate1ImageView'");
    view = (View)finder.findRequiredView(source, R.id.mRate2ImageView, "field 'mRate2ImageView'");
    target.mRate2ImageView = finder.<OnceStarImageView>castView(view, R.id.mRate2ImageView, "field 'mRate2ImageView'");
    view = (View)finder.findRequiredView(source, R.id.mRate3ImageView, "field 'mRate3ImageView'");
    target.mRate3ImageView = finder.<OnceStarImageView>castView(view, R.id.mRate3ImageView, "field 'mRate3ImageView'");
    view = (View)finder.findRequiredView(source, R.id.mRate4ImageView, "field 'mRate4ImageView'");
    target.mRate4ImageView = finder.<OnceStarImageView>castView(view, R.id.mRate4ImageView, "field 'mRate4ImageView'");
    view = (View)finder.findRequiredView(source, R.id.mRate5ImageView, "field 'mRate5ImageView'");
    target.mRate5ImageView = finder.<OnceStarImageView>castView(view, R.id.mRate5ImageView, "field 'mRate5ImageView'");
  }

  /**
   * Nulls every field set in inject so the target stops referencing the inflated views; after this
   * the target's click and bind code would find null fields.
   */
  @Override public void reset(T target)
  {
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
