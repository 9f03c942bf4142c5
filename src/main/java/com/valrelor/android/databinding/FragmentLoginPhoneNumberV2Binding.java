/*
 * Holds typed references to the views of the phone number login layout and to the
 * PhoneNumberLoginViewModel variable. It also offers static factories that either inflate that
 * layout or attach to a view tree that already exists. The factories end in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The concrete subclass the
 * library returns fills the fields and implements setViewModel, so callers inflate first and then
 * supply the model.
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
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel;

/**
 * The class is abstract so that a subclass specific to this layout can locate the views and handle
 * the variable.
 */
public abstract class FragmentLoginPhoneNumberV2Binding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText countryPrefixEditText;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final OnceLoaderButton phoneOnceTextCenteredButton;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected PhoneNumberLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves, and the base class
   * sizes its listener table from it.
   */
  protected FragmentLoginPhoneNumberV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText countryPrefixEditText, ImageView imageView24,
      LinearLayout linearLayout, TextInputEditText phoneNumberEditText,
      OnceLoaderButton phoneOnceTextCenteredButton, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPrefixEditText = countryPrefixEditText;
    this.imageView24 = imageView24;
    this.linearLayout = linearLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneOnceTextCenteredButton = phoneOnceTextCenteredButton;
    this.textView2 = textView2;
  }

  /**
   * Implemented by the concrete binding; passing null unbinds the current model.
   */
  public abstract void setViewModel(@Nullable PhoneNumberLoginViewModel viewModel);

  @Nullable
  public PhoneNumberLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<FragmentLoginPhoneNumberV2Binding>inflateInternal(inflater, R.layout.fragment_login_phone_number_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneNumberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<FragmentLoginPhoneNumberV2Binding>inflateInternal(inflater, R.layout.fragment_login_phone_number_v2, null, false, component);
  }

  public static FragmentLoginPhoneNumberV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneNumberV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's mapper resolves the binding class by this layout's resource id, and the result
    // is cast to the abstract type.
    return (FragmentLoginPhoneNumberV2Binding)bind(component, view, R.layout.fragment_login_phone_number_v2);
  }
}
