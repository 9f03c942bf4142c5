/*
 * Declares the binding type for the v2 signup phone-number layout. It has typed fields for eight
 * views, among them two TextInputEditText fields, a loader button and a LinearLayout, plus a
 * bindable PhoneNumberSignupViewModel. A subclass implements setViewModel and does the binding
 * itself. The static overloads inflate R.layout.fragment_signup_phone_number_v2 or wrap an already
 * inflated view, each through the data binding library's inflateInternal or bind.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel;

/**
 * Typed access to the views of R.layout.fragment_signup_phone_number_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentSignupPhoneNumberV2Binding extends ViewDataBinding {
  /**
   * Two separate text inputs, countryPrefixEditText and phoneNumberEditText, so the prefix and the
   * number are read from different views.
   */
  @NonNull
  public final TextInputEditText countryPrefixEditText;

  @NonNull
  public final ImageView imageView22;

  /**
   * Typed LinearLayout, unlike the plain View fields in other layouts, so layout-specific methods
   * can be called without a cast.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  /**
   * A OnceLoaderButton.
   */
  @NonNull
  public final OnceLoaderButton phoneOnceTextCenteredButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Holds the model given to setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected PhoneNumberSignupViewModel mViewModel;

  /**
   * The first three arguments go to the base class, and the rest fill the fields in parameter
   * order.
   */
  protected FragmentSignupPhoneNumberV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText countryPrefixEditText,
      ImageView imageView22,
      LinearLayout linearLayout,
      TextInputEditText phoneNumberEditText,
      OnceLoaderButton phoneOnceTextCenteredButton,
      TextView textView2,
      TextView textView3,
      TextView textView4) {
    // The base constructor has to run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPrefixEditText = countryPrefixEditText;
    this.imageView22 = imageView22;
    this.linearLayout = linearLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneOnceTextCenteredButton = phoneOnceTextCenteredButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Implemented by a subclass, which is expected to store the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable PhoneNumberSignupViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public PhoneNumberSignupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSignupPhoneNumberV2Binding>inflateInternal(inflater, R.layout.fragment_signup_phone_number_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the caller must add the returned root.
    return ViewDataBinding.<FragmentSignupPhoneNumberV2Binding>inflateInternal(inflater, R.layout.fragment_signup_phone_number_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_signup_phone_number_v2 instead of inflating again.
   */
  public static FragmentSignupPhoneNumberV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupPhoneNumberV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (FragmentSignupPhoneNumberV2Binding)bind(component, view, R.layout.fragment_signup_phone_number_v2);
  }
}
