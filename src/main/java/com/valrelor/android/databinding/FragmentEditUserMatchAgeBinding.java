/*
 * Holds typed references to the views of the match-age edit layout and the EditUserViewModel
 * variable bound to them. It also offers static factories that either inflate that layout or
 * attach to a view tree that already exists. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout resource, so the library returns the concrete subclass, which does
 * the wiring. Callers then pass a model through setViewModel, which that subclass implements.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

/**
 * The class is abstract so that a subclass specific to this layout can locate the views; every
 * field is final and is set once in the constructor.
 */
public abstract class FragmentEditUserMatchAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageMax;

  @NonNull
  public final TextView ageMin;

  @NonNull
  public final OnceLoaderButton saveMatchRange;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView30;

  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass may register, and the base class sizes its listener table from it.
   */
  protected FragmentEditUserMatchAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageMax, TextView ageMin, OnceLoaderButton saveMatchRange,
      RangeSlider slider, TextView textView23, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageMax = ageMax;
    this.ageMin = ageMin;
    this.saveMatchRange = saveMatchRange;
    this.slider = slider;
    this.textView23 = textView23;
    this.textView30 = textView30;
  }

  /**
   * The concrete binding implements this method: it stores the model, marks every dependent view
   * dirty and schedules a rebind; passing null unbinds the current model.
   */
  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditUserMatchAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserMatchAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<FragmentEditUserMatchAgeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_match_age, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserMatchAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserMatchAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentEditUserMatchAgeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_match_age, null, false, component);
  }

  public static FragmentEditUserMatchAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserMatchAgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's mapper finds the binding class by this layout's resource id, and the result is
    // cast to the abstract type.
    return (FragmentEditUserMatchAgeBinding)bind(component, view, R.layout.fragment_edit_user_match_age);
  }
}
