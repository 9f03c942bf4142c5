/*
 * Binding type for the v2 signup-match layout, which has neither id'd views nor variables. Its
 * static overloads inflate R.layout.fragment_signup_match_v2 or wrap a view already inflated from
 * it, and every path goes through the data binding library's inflateInternal or bind.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.fragment_signup_match_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentSignupMatchV2Binding extends ViewDataBinding {
  /**
   * Takes no view fields, only the base arguments; the shown subclass passes 0 observed fields.
   */
  protected FragmentSignupMatchV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSignupMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSignupMatchV2Binding>inflateInternal(inflater, R.layout.fragment_signup_match_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentSignupMatchV2Binding>inflateInternal(inflater, R.layout.fragment_signup_match_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating again.
   */
  public static FragmentSignupMatchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupMatchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (FragmentSignupMatchV2Binding)bind(component, view, R.layout.fragment_signup_match_v2);
  }
}
