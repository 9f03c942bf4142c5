/*
 * Exposes the views of the age-range signup screen as final fields and holds the
 * SignupAgeRangeViewModel that drives them. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_signup_age_range_v2. Each bind overload
 * wraps a view already inflated from that layout. The concrete subclass supplies setViewModel and
 * the rebinding logic, so callers inflate or bind first and then set the view model before the
 * labels and button can follow it.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel;

public abstract class FragmentSignupAgeRangeV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView ageMax;

  @NonNull
  public final TextView ageMin;

  @NonNull
  public final ConstraintLayout globalLinearLayout;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final OnceLoaderButton nextbutton;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView30;

  /**
   * In the shown code this is written only by the subclass's setViewModel, which also marks the
   * binding dirty; assigning the field alone would not refresh any view.
   */
  @Bindable
  protected SignupAgeRangeViewModel mViewModel;

  /**
   * Takes each view already located by the subclass; _localFieldCount is how many LiveData
   * observer slots the base class reserves, and the implementation passes 3.
   */
  protected FragmentSignupAgeRangeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageMax, TextView ageMin, ConstraintLayout globalLinearLayout, ImageView imageView21,
      OnceLoaderButton nextbutton, RangeSlider slider, TextView textView22, TextView textView23,
      TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageMax = ageMax;
    this.ageMin = ageMin;
    this.globalLinearLayout = globalLinearLayout;
    this.imageView21 = imageView21;
    this.nextbutton = nextbutton;
    this.slider = slider;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView30 = textView30;
  }

  /**
   * Implemented by the subclass to store the view model, flag it as changed and schedule a rebind;
   * null is allowed and leaves both age labels with null text.
   */
  public abstract void setViewModel(@Nullable SignupAgeRangeViewModel viewModel);

  @Nullable
  public SignupAgeRangeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the inflated tree is added to root only when attachToRoot
   * is true, otherwise root just supplies layout params.
   */
  @NonNull
  public static FragmentSignupAgeRangeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeRangeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupAgeRangeV2Binding>inflateInternal(inflater, R.layout.fragment_signup_age_range_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSignupAgeRangeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeRangeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupAgeRangeV2Binding>inflateInternal(inflater, R.layout.fragment_signup_age_range_v2, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_signup_age_range_v2, since the component overload casts
   * the result to this type.
   */
  public static FragmentSignupAgeRangeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupAgeRangeV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupAgeRangeV2Binding)bind(component, view, R.layout.fragment_signup_age_range_v2);
  }
}
