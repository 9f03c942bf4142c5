/*
 * Wires a SignupInterestedInActivity's three orientation buttons and its continue button to fields
 * and click handlers. inject runs the superclass binding first. It then looks up each required
 * view by id, casts it into its field, and attaches a debouncing click listener that calls the
 * matching activity method. reset nulls the same four fields after the superclass reset.
 */
package com.valrelor.android.ui.activities.signup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.activities.MotherToolbarActivity$$ViewInjector;
import com.valrelor.android.ui.customview.OnceCheckableTextView;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

public class SignupInterestedInActivity$$ViewInjector<T extends SignupInterestedInActivity> extends MotherToolbarActivity$$ViewInjector<T> {
  /**
   * target is final so each anonymous listener can call its handler on it later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The handler name oStraightMatchClicked must match the activity's method exactly, since the
    // listener calls it directly.
    view = finder.findRequiredView(source, R.id.mStraightMatchButton, "field 'mStraightMatchButton' and method 'oStraightMatchClicked'");
    target.mStraightMatchButton = (OnceCheckableTextView) finder.castView(view, R.id.mStraightMatchButton, "field 'mStraightMatchButton'");
    // Debouncing collapses rapid repeat taps into one call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.oStraightMatchClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mGayMatchButton, "field 'mGayMatchButton' and method 'onGayMatchClicked'");
    target.mGayMatchButton = (OnceCheckableTextView) finder.castView(view, R.id.mGayMatchButton, "field 'mGayMatchButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGayMatchClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.mBisexualMatchButton, "field 'mBisexualMatchButton' and method 'onBisexualMatchClicked'");
    target.mBisexualMatchButton = (OnceCheckableTextView) finder.castView(view, R.id.mBisexualMatchButton, "field 'mBisexualMatchButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBisexualMatchClicked();
        }
      });
    // Continue is bound here, but the activity decides through its own flag whether it is enabled.
    view = finder.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = (OnceTextCenteredButton) finder.castView(view, R.id.mContinueButton, "field 'mContinueButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onContinueClicked();
        }
      });
  }

  /**
   * Clearing the fields lets the activity drop its view references once unbound.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mStraightMatchButton = null;
    target.mGayMatchButton = null;
    target.mBisexualMatchButton = null;
    target.mContinueButton = null;
  }
}
