/*
 * Gives typed access to the views of the fragment_signup_cookies layout and holds the
 * SignupCookiesViewModel they are bound to. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_signup_cookies.
 * Those calls hand back the concrete binding for that layout, here
 * FragmentSignupCookiesBindingImpl. That subclass implements setViewModel and stores the model in
 * mViewModel, so getViewModel can return it.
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

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel;

public abstract class FragmentSignupCookiesBinding extends ViewDataBinding {
  /**
   * The subclass binds this button's enabled state to viewModel.formValid and its loading look to
   * viewModel.state.
   */
  @NonNull
  public final OnceLoaderButton imDonePromptsOnceTextCenteredButton;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout promptsLinearLayout;

  /**
   * A click on this button calls skipSelection on the current view model, if one is set.
   */
  @NonNull
  public final OnceLoaderButton skipButton;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setViewModel is called; the subclass reads it both while binding and at click time.
   */
  @Bindable
  protected SignupCookiesViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes: two, for state and
   * formValid.
   */
  protected FragmentSignupCookiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton imDonePromptsOnceTextCenteredButton, ImageView imageView13,
      LinearLayout promptsLinearLayout, OnceLoaderButton skipButton, TextView textView24,
      TextView textView7, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDonePromptsOnceTextCenteredButton = imDonePromptsOnceTextCenteredButton;
    this.imageView13 = imageView13;
    this.promptsLinearLayout = promptsLinearLayout;
    this.skipButton = skipButton;
    this.textView24 = textView24;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  public abstract void setViewModel(@Nullable SignupCookiesViewModel viewModel);

  /**
   * Returns null when no model has been set, or after setViewModel(null).
   */
  @Nullable
  public SignupCookiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupCookiesBinding>inflateInternal(inflater, R.layout.fragment_signup_cookies, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentSignupCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupCookiesBinding>inflateInternal(inflater, R.layout.fragment_signup_cookies, null, false, component);
  }

  public static FragmentSignupCookiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_signup_cookies layout, since that layout id drives the
   * lookup.
   */
  @Deprecated
  public static FragmentSignupCookiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupCookiesBinding)bind(component, view, R.layout.fragment_signup_cookies);
  }
}
