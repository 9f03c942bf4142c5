/*
 * Connects the pick-location layout to a PickLocationFragment. inject looks up each required view
 * by id in source, casts it into the matching field on target, and wires two debounced click
 * listeners that call back into the fragment. reset nulls those same fields, so the fields hold
 * views only between an inject and the next reset.
 */
package com.valrelor.android.ui.fragments.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

public class PickLocationFragment$$ViewInjector<T extends com.valrelor.android.ui.fragments.profile.PickLocationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so each of these views must exist in it.
    target.mCountrySpinner = finder.castView(finder.findRequiredView(source, R.id.mCountrySpinner, "field 'mCountrySpinner'"), R.id.mCountrySpinner, "field 'mCountrySpinner'");
    target.mCityAutoCompleteTextView = finder.castView(finder.findRequiredView(source, R.id.mCityAutoCompleteTextView, "field 'mCityAutoCompleteTextView'"), R.id.mCityAutoCompleteTextView, "field 'mCityAutoCompleteTextView'");
    target.mCheckCityImageView = finder.castView(finder.findRequiredView(source, R.id.mCheckCityImageView, "field 'mCheckCityImageView'"), R.id.mCheckCityImageView, "field 'mCheckCityImageView'");
    target.mMapPinImageView = finder.castView(finder.findRequiredView(source, R.id.mMapPinImageView, "field 'mMapPinImageView'"), R.id.mMapPinImageView, "field 'mMapPinImageView'");
    View view;
    view = finder.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = finder.castView(view, R.id.mContinueButton, "field 'mContinueButton'");
    // The listener captures target, so clicks reach whichever fragment instance was injected; a
    // quick double tap produces one onContinueClicked call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onContinueClicked();
        }
      });
    // The map layout is looked up only to attach its click handler and is never stored on the
    // target.
    view = finder.findRequiredView(source, R.id.mMapLinearLayout, "method 'onPickLocationMapClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onPickLocationMapClicked();
        }
      });
  }

  /**
   * The map layout has no field, so only the five stored views are cleared here.
   */
  @Override public void reset(T target) {
    target.mCountrySpinner = null;
    target.mCityAutoCompleteTextView = null;
    target.mCheckCityImageView = null;
    target.mMapPinImageView = null;
    target.mContinueButton = null;
  }
}
