/*
 * Finds the four match-screen views of a MatchActivity by id and later clears them, as a
 * ButterKnife injector. inject looks up each view in source through the finder and stores it on
 * the target, cast to that field's type. reset sets the same four fields back to null, so the
 * target holds no views until inject runs again.
 */
package com.valrelor.android.wear.ui.activities;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrelor.android.R;

public class MatchActivity$$ViewInjector<T extends com.valrelor.android.wear.ui.activities.MatchActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is missing and names the quoted field in its message, so a
   * layout without one of these ids stops injection at that view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mMatchWearContainerRelativeLayout, "field 'mMatchWearContainerRelativeLayout'");
    target.mMatchWearContainerRelativeLayout = finder.castView(view, R.id.mMatchWearContainerRelativeLayout, "field 'mMatchWearContainerRelativeLayout'");
    view = finder.findRequiredView(source, R.id.mNoMatchWearContainerRelativeLayout, "field 'mNoMatchWearContainerRelativeLayout'");
    target.mNoMatchWearContainerRelativeLayout = finder.castView(view, R.id.mNoMatchWearContainerRelativeLayout, "field 'mNoMatchWearContainerRelativeLayout'");
    view = finder.findRequiredView(source, R.id.mMatchDetailsGridViewPager, "field 'mMatchDetailsGridViewPager'");
    target.mMatchDetailsGridViewPager = finder.castView(view, R.id.mMatchDetailsGridViewPager, "field 'mMatchDetailsGridViewPager'");
    view = finder.findRequiredView(source, R.id.mDotsPageIndicator, "field 'mDotsPageIndicator'");
    target.mDotsPageIndicator = finder.castView(view, R.id.mDotsPageIndicator, "field 'mDotsPageIndicator'");
  }

  @Override public void reset(T target) {
    target.mMatchWearContainerRelativeLayout = null;
    target.mNoMatchWearContainerRelativeLayout = null;
    target.mMatchDetailsGridViewPager = null;
    target.mDotsPageIndicator = null;
  }
}
