package com.valrelor.android.ui.fragments.profile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;

/**
 * Binds views and click handlers to a PickLocationFragment. Every binding is required, so a layout
 * missing one of these ids fails at injection.
 */
public class PickLocationFragment_ViewBinding implements Unbinder {
  private PickLocationFragment target;

  public PickLocationFragment_ViewBinding(final PickLocationFragment target, View source) {
    this.target = target;
    target.mCountrySpinner = Utils.castView(Utils.findRequiredView(source, R.id.mCountrySpinner, "field 'mCountrySpinner'"), R.id.mCountrySpinner, "field 'mCountrySpinner'", Spinner.class);
    target.mCityAutoCompleteTextView = Utils.castView(Utils.findRequiredView(source, R.id.mCityAutoCompleteTextView, "field 'mCityAutoCompleteTextView'"), R.id.mCityAutoCompleteTextView, "field 'mCityAutoCompleteTextView'", AutoCompleteTextView.class);
    target.mCheckCityImageView = Utils.castView(Utils.findRequiredView(source, R.id.mCheckCityImageView, "field 'mCheckCityImageView'"), R.id.mCheckCityImageView, "field 'mCheckCityImageView'", ImageView.class);
    target.mMapPinImageView = Utils.castView(Utils.findRequiredView(source, R.id.mMapPinImageView, "field 'mMapPinImageView'"), R.id.mMapPinImageView, "field 'mMapPinImageView'", ImageView.class);
    View view;
    // The continue button is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.mContinueButton, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = Utils.castView(view, R.id.mContinueButton, "field 'mContinueButton'", OnceTextCenteredButton.class);
    // The debouncing listener drops a click that closely follows another, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onContinueClicked();
        }
      });
    // The map row is never stored in a field. Only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.mMapLinearLayout, "method 'onPickLocationMapClicked'");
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
   * Clears the view fields so the fragment does not keep views alive after they are torn down.
   */
  @Override
  public void unbind() {
    PickLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountrySpinner = null;
    target.mCityAutoCompleteTextView = null;
    target.mCheckCityImageView = null;
    target.mMapPinImageView = null;
    target.mContinueButton = null;
  }
}
