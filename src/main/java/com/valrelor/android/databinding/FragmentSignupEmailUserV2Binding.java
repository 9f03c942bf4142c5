/*
 * Gives typed access to the views of the fragment_signup_email_user_v2 layout and holds the
 * SignupEmailViewModel they are bound to. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.fragment_signup_email_user_v2. They return the concrete
 * binding, here FragmentSignupEmailUserV2BindingImpl, which implements setViewModel and does the
 * binding work.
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
import com.google.android.material.textfield.TextInputLayout;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel;

public abstract class FragmentSignupEmailUserV2Binding extends ViewDataBinding {
  /**
   * Two-way bound in the subclass: it shows viewModel.email and writes each edit back into it.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView imageView14;

  /**
   * A click calls sendEmail on the current model; enabled follows viewModel.formValid and loading
   * follows viewModel.state.
   */
  @NonNull
  public final OnceLoaderButton sendEmailButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Null until setViewModel runs; the subclass reads it while binding, in the text listener and on
   * click.
   */
  @Bindable
  protected SignupEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots, three in the subclass: email, state
   * and formValid.
   */
  protected FragmentSignupEmailUserV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText email, ImageView imageView14,
      OnceLoaderButton sendEmailButton, TextInputLayout textInputLayout, TextView textView3,
      TextView textView4, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.imageView14 = imageView14;
    this.sendEmailButton = sendEmailButton;
    this.textInputLayout = textInputLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  public abstract void setViewModel(@Nullable SignupEmailViewModel viewModel);

  @Nullable
  public SignupEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupEmailUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the views are returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupEmailUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupEmailUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_email_user_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupEmailUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the other inflate overloads, but with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupEmailUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupEmailUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_email_user_v2, null, false, component);
  }

  public static FragmentSignupEmailUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_signup_email_user_v2 layout, since that layout id
   * drives the lookup.
   */
  @Deprecated
  public static FragmentSignupEmailUserV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSignupEmailUserV2Binding)bind(component, view, R.layout.fragment_signup_email_user_v2);
  }
}
