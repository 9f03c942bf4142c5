package com.valrelor.android.ui.fragments.dm;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class DMFragment_ViewBinding implements Unbinder {
  private DMFragment target;

  public DMFragment_ViewBinding(final DMFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.mDMLauchCountdownTextView, "field 'mDMLauchCountdownTextView'");
    target.mDMLauchCountdownTextView = Utils.castView(view, R.id.mDMLauchCountdownTextView, "field 'mDMLauchCountdownTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDmCountDownRelativeLayout, "field 'mDmCountDownRelativeLayout'");
    target.mDmCountDownRelativeLayout = Utils.castView(view, R.id.mDmCountDownRelativeLayout, "field 'mDmCountDownRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mDmDescriptionLinearLayout, "field 'mDmDescriptionLinearLayout'");
    target.mDmDescriptionLinearLayout = Utils.castView(view, R.id.mDmDescriptionLinearLayout, "field 'mDmDescriptionLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mDMOnboardingViewPager, "field 'mDMOnboardingViewPager'");
    target.mDMOnboardingViewPager = Utils.castView(view, R.id.mDMOnboardingViewPager, "field 'mDMOnboardingViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mDMOnboardingViewPagerIndicator, "field 'mDMOnboardingViewPagerIndicator'");
    target.mDMOnboardingViewPagerIndicator = Utils.castView(view, R.id.mDMOnboardingViewPagerIndicator, "field 'mDMOnboardingViewPagerIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.mDMLauchCountdownTitleTextView, "field 'mDMLauchCountdownTitleTextView'");
    target.mDMLauchCountdownTitleTextView = Utils.castView(view, R.id.mDMLauchCountdownTitleTextView, "field 'mDMLauchCountdownTitleTextView'", TextView.class);
    // Optional view: null when the layout lacks it, and the field is then null too.
    view = (View) source.findViewById(R.id.mDMOnboardingTitleTextView);
    target.mDMOnboardingTitleTextView = Utils.castView(view, R.id.mDMOnboardingTitleTextView, "field 'mDMOnboardingTitleTextView'", TextView.class);
    // The button is required; its click goes through a debouncing listener, so rapid repeat taps
    // call the handler only once.
    view = Utils.findRequiredView(source, R.id.mDMOnboardingButton, "method 'onChatToMatchMakerClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onChatToMatchMakerClicked(clickedView);
        }
      });
  }

  /**
   * Clears the view references so the fragment holds no views after they are destroyed; the click
   * listener stays on the button view.
   */
  @Override
  public void unbind() {
    DMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDMLauchCountdownTextView = null;
    target.mDmCountDownRelativeLayout = null;
    target.mDmDescriptionLinearLayout = null;
    target.mDMOnboardingViewPager = null;
    target.mDMOnboardingViewPagerIndicator = null;
    target.mDMLauchCountdownTitleTextView = null;
    target.mDMOnboardingTitleTextView = null;
  }
}
