/*
 * Gives typed access to the views of the fragment_signup_first_name_user_v2 layout and holds the
 * SignupFirstNameViewModel for them. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * R.layout.fragment_signup_first_name_user_v2. They return the concrete subclass the data binding
 * library has for that layout, and that subclass implements setViewModel.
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
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel;

public abstract class FragmentSignupFirstNameUserV2Binding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final OnceLoaderButton sendFirstNameButton;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView32;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SignupFirstNameViewModel mViewModel;

  /**
   * The view arguments are stored as the public final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observed field slots.
   */
  protected FragmentSignupFirstNameUserV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText firstName, ImageView imageView15,
      OnceLoaderButton sendFirstNameButton, TextInputLayout textInputLayout3, TextView textView10,
      TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.imageView15 = imageView15;
    this.sendFirstNameButton = sendFirstNameButton;
    this.textInputLayout3 = textInputLayout3;
    this.textView10 = textView10;
    this.textView32 = textView32;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(@Nullable SignupFirstNameViewModel viewModel);

  @Nullable
  public SignupFirstNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupFirstNameUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupFirstNameUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupFirstNameUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_first_name_user_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupFirstNameUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupFirstNameUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupFirstNameUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_first_name_user_v2, null, false, component);
  }

  public static FragmentSignupFirstNameUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_signup_first_name_user_v2 layout, as that layout id
   * drives the lookup; the result is cast to this type.
   */
  @Deprecated
  public static FragmentSignupFirstNameUserV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSignupFirstNameUserV2Binding)bind(component, view, R.layout.fragment_signup_first_name_user_v2);
  }
}
