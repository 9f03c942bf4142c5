/*
 * Holds typed references to the views of the phone code login layout, among them an OtpTextView
 * and a OnceLoaderButton. It also offers static factories that either inflate that layout or
 * attach to a view tree that already exists. It declares no bound variable: the concrete subclass
 * the library returns fills every field, and callers attach their behaviour through those fields.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The class is abstract so the library can supply a subclass specific to this layout, which
 * locates each view and passes it to the constructor.
 */
public abstract class FragmentLoginPhoneCodeV2Binding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton codeOnceTextCenteredButton;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentLoginPhoneCodeV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OnceLoaderButton codeOnceTextCenteredButton, ImageView imageView25,
      OtpTextView otpView, TextView resendCodeTextView, TextView textView17, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeOnceTextCenteredButton = codeOnceTextCenteredButton;
    this.imageView25 = imageView25;
    this.otpView = otpView;
    this.resendCodeTextView = resendCodeTextView;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static FragmentLoginPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentLoginPhoneCodeV2Binding>inflateInternal(inflater, R.layout.fragment_login_phone_code_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a parent are applied.
    return ViewDataBinding.<FragmentLoginPhoneCodeV2Binding>inflateInternal(inflater, R.layout.fragment_login_phone_code_v2, null, false, component);
  }

  public static FragmentLoginPhoneCodeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneCodeV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is found by this layout's resource id and then cast to the abstract type.
    return (FragmentLoginPhoneCodeV2Binding)bind(component, view, R.layout.fragment_login_phone_code_v2);
  }
}
