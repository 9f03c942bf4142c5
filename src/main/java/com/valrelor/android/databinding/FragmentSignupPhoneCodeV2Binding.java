/*
 * Exposes the four views of the v2 signup phone-code layout (a loader button, an OtpTextView and
 * two TextViews) as typed fields. Static overloads inflate R.layout.fragment_signup_phone_code_v2
 * or wrap an already inflated view. Each one ends in ViewDataBinding.inflateInternal or the base
 * bind, which create the concrete subclass.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Typed access to the views of R.layout.fragment_signup_phone_code_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentSignupPhoneCodeV2Binding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton codeOnceTextCenteredButton;

  /**
   * An OtpTextView field.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView textView6;

  /**
   * The shown subclass passes 0 observed fields and picks the views out of its slot array in this
   * parameter order.
   */
  protected FragmentSignupPhoneCodeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton codeOnceTextCenteredButton,
      OtpTextView otpView,
      TextView resendCodeTextView,
      TextView textView6) {
    // The base constructor has to run before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeOnceTextCenteredButton = codeOnceTextCenteredButton;
    this.otpView = otpView;
    this.resendCodeTextView = resendCodeTextView;
    this.textView6 = textView6;
  }

  @NonNull
  public static FragmentSignupPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentSignupPhoneCodeV2Binding>inflateInternal(inflater, R.layout.fragment_signup_phone_code_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupPhoneCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the caller attaches the result.
    return ViewDataBinding.<FragmentSignupPhoneCodeV2Binding>inflateInternal(inflater, R.layout.fragment_signup_phone_code_v2, null, false, component);
  }

  /**
   * Wraps an already inflated phone-code view instead of inflating again.
   */
  public static FragmentSignupPhoneCodeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupPhoneCodeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (FragmentSignupPhoneCodeV2Binding)bind(component, view, R.layout.fragment_signup_phone_code_v2);
  }
}
