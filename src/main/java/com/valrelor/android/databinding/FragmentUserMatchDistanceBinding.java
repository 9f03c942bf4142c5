/*
 * Binds the fragment_user_match_distance layout. The slider, the button and two text views are
 * held as public final fields. An EditUserViewModel sits in a bindable field that a concrete
 * subclass fills through setViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one layout, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.slider.Slider;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentUserMatchDistanceBinding extends ViewDataBinding {
  @NonNull
  public final Slider matchDistance;

  @NonNull
  public final OnceLoaderButton nextbutton;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * The views arrive already looked up in the inflated tree, and _localFieldCount sizes the base
   * class's table of observed sources.
   */
  protected FragmentUserMatchDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider matchDistance, OnceLoaderButton nextbutton, TextView textView42, TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchDistance = matchDistance;
    this.nextbutton = nextbutton;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentUserMatchDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMatchDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMatchDistanceBinding>inflateInternal(inflater, R.layout.fragment_user_match_distance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMatchDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMatchDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<FragmentUserMatchDistanceBinding>inflateInternal(inflater, R.layout.fragment_user_match_distance, null, false, component);
  }

  public static FragmentUserMatchDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMatchDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view must have been inflated
    // from this layout.
    return (FragmentUserMatchDistanceBinding)bind(component, view, R.layout.fragment_user_match_distance);
  }
}
