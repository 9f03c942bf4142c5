/*
 * Defines the binding type for the v2 signup-location layout: it holds no view fields, only the
 * bindable SignupLocationViewModel that the layout's expressions read. The subclass implements
 * setViewModel and does the actual binding, while the static overloads here inflate
 * R.layout.fragment_signup_location_v2 or wrap an already inflated view, all through the data
 * binding library.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel;

/**
 * Typed access to the views of R.layout.fragment_signup_location_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentSignupLocationV2Binding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; the subclass reads it on every pass and at every
   * click.
   */
  @Bindable
  protected SignupLocationViewModel mViewModel;

  /**
   * No view fields are passed, because the layout's views carry no ids.
   */
  protected FragmentSignupLocationV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown subclass stores the model, marks it dirty, notifies the viewModel property and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SignupLocationViewModel viewModel);

  /**
   * Null until setViewModel is called, or after it is called with null.
   */
  @Nullable
  public SignupLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupLocationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupLocationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<FragmentSignupLocationV2Binding>inflateInternal(inflater, R.layout.fragment_signup_location_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupLocationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupLocationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupLocationV2Binding>inflateInternal(inflater, R.layout.fragment_signup_location_v2, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_signup_location_v2 view instead of inflating again.
   */
  public static FragmentSignupLocationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupLocationV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (FragmentSignupLocationV2Binding)bind(component, view, R.layout.fragment_signup_location_v2);
  }
}
