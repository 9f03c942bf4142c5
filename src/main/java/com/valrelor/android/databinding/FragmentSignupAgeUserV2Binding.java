/*
 * Exposes the age-entry signup screen's views as final fields and holds the SignupAgeViewModel
 * they are bound to. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_signup_age_user_v2. Each bind overload wraps a view already inflated from that
 * layout. The concrete subclass implements setViewModel and keeps the views and the view model in
 * sync in both directions.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeViewModel;

public abstract class FragmentSignupAgeUserV2Binding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText age;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final OnceLoaderButton sendAgeButton;

  @NonNull
  public final TextView textView11;

  /**
   * In the shown code this is set only by the subclass's setViewModel, which also flags a rebind;
   * assigning the field alone refreshes neither the input nor the button.
   */
  @Bindable
  protected SignupAgeViewModel mViewModel;

  /**
   * _localFieldCount is how many LiveData observer slots the base class reserves; the
   * implementation passes 3.
   */
  protected FragmentSignupAgeUserV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText age, ImageView imageView16, OnceLoaderButton sendAgeButton,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.imageView16 = imageView16;
    this.sendAgeButton = sendAgeButton;
    this.textView11 = textView11;
  }

  /**
   * Null is accepted; with no view model the input gets null text, the button gets false for
   * enabled, and clicks on the send button do nothing.
   */
  public abstract void setViewModel(@Nullable SignupAgeViewModel viewModel);

  @Nullable
  public SignupAgeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root receives the inflated tree only when attachToRoot is true,
   * otherwise it only supplies layout params.
   */
  @NonNull
  public static FragmentSignupAgeUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupAgeUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_age_user_v2, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSignupAgeUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupAgeUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_age_user_v2, null, false, component);
  }

  /**
   * The view must come from fragment_signup_age_user_v2, since the component overload casts the
   * result to this type.
   */
  public static FragmentSignupAgeUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupAgeUserV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupAgeUserV2Binding)bind(component, view, R.layout.fragment_signup_age_user_v2);
  }
}
