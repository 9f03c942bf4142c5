/*
 * Butter Knife binding that fills MatchActivity's view fields from a layout and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each required id in the given view and stores it on the activity. unbind nulls those fields and
 * then throws if it is called again.
 */
package com.valrelor.android.wear.ui.activities;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds the watch match screen's containers, pager and page dots.
 */
public class MatchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private MatchActivity target;

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    // The activity's content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mMatchWearContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mMatchWearContainerRelativeLayout, "field 'mMatchWearContainerRelativeLayout'", RelativeLayout.class);
    target.mNoMatchWearContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mNoMatchWearContainerRelativeLayout, "field 'mNoMatchWearContainerRelativeLayout'", RelativeLayout.class);
    target.mMatchDetailsGridViewPager = Utils.findRequiredViewAsType(source, R.id.mMatchDetailsGridViewPager, "field 'mMatchDetailsGridViewPager'", GridViewPager.class);
    target.mDotsPageIndicator = Utils.findRequiredViewAsType(source, R.id.mDotsPageIndicator, "field 'mDotsPageIndicator'", DotsPageIndicator.class);
  }

  @Override
  public void unbind() {
    MatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call throws instead of nulling fields on a released activity.
    this.target = null;

    target.mMatchWearContainerRelativeLayout = null;
    target.mNoMatchWearContainerRelativeLayout = null;
    target.mMatchDetailsGridViewPager = null;
    target.mDotsPageIndicator = null;
  }
}
