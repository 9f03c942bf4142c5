/*
 * Binds DMFragment's views by resource id from the given source, casting each to the field's
 * declared type. It also wires the onboarding button's click to onChatToMatchMakerClicked through
 * a debouncing listener. reset clears the seven view fields so the fragment stops holding
 * references to the old view tree.
 */
package com.valrelor.android.ui.fragments.dm;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class DMFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.dm.DMFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // each of these six views must exist in every layout variant the fragment inflates.
    view = (View) finder.findRequiredView(source, R.id.mDMLauchCountdownTextView, "field 'mDMLauchCountdownTextView'");
    target.mDMLauchCountdownTextView = (TextView) finder.castView(view, R.id.mDMLauchCountdownTextView, "field 'mDMLauchCountdownTextView'");
    view = (View) finder.findRequiredView(source, R.id.mDmCountDownRelativeLayout, "field 'mDmCountDownRelativeLayout'");
    target.mDmCountDownRelativeLayout = (RelativeLayout) finder.castView(view, R.id.mDmCountDownRelativeLayout, "field 'mDmCountDownRelativeLayout'");
    view = (View) finder.findRequiredView(source, R.id.mDmDescriptionLinearLayout, "field 'mDmDescriptionLinearLayout'");
    target.mDmDescriptionLinearLayout = (LinearLayout) finder.castView(view, R.id.mDmDescriptionLinearLayout, "field 'mDmDescriptionLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.mDMOnboardingViewPager, "field 'mDMOnboardingViewPager'");
    target.mDMOnboardingViewPager = (ViewPager) finder.castView(view, R.id.mDMOnboardingViewPager, "field 'mDMOnboardingViewPager'");
    view = (View) finder.findRequiredView(source, R.id.mDMOnboardingViewPagerIndicator, "field 'mDMOnboardingViewPagerIndicator'");
    target.mDMOnboardingViewPagerIndicator = (CirclePageIndicator) finder.castView(view, R.id.mDMOnboardingViewPagerIndicator, "field 'mDMOnboardingViewPagerIndicator'");
    view = (View) finder.findRequiredView(source, R.id.mDMLauchCountdownTitleTextView, "field 'mDMLauchCountdownTitleTextView'");
    target.mDMLauchCountdownTitleTextView = (TextView) finder.castView(view, R.id.mDMLauchCountdownTitleTextView, "field 'mDMLauchCountdownTitleTextView'");
    // findOptionalView returns null when the layout lacks this id, so the title field can be null
    // and code that uses it must check for that.
    view = (View) finder.findOptionalView(source, R.id.mDMOnboardingTitleTextView, null);
    target.mDMOnboardingTitleTextView = (TextView) finder.castView(view, R.id.mDMOnboardingTitleTextView, "field 'mDMOnboardingTitleTextView'");
    // The button is not stored in a field; it is looked up only to attach the click handler, and
    // its absence fails binding just like the required fields.
    view = (View) finder.findRequiredView(source, R.id.mDMOnboardingButton, "method 'onChatToMatchMakerClicked'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // the fragment's handler once.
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
   * Only the fields are cleared; the click listener stays on the button view, which is dropped
   * together with the rest of the old layout.
   */
  @Override public void reset(T target) {
    target.mDMLauchCountdownTextView = null;
    target.mDmCountDownRelativeLayout = null;
    target.mDmDescriptionLinearLayout = null;
    target.mDMOnboardingViewPager = null;
    target.mDMOnboardingViewPagerIndicator = null;
    target.mDMLauchCountdownTitleTextView = null;
    target.mDMOnboardingTitleTextView = null;
  }
}
