/*
 * Binds the fragment_welcome_signup_v2 layout. Two image views, two linear layouts, a sign-in
 * button, a OnceLoaderButton and a video view are exposed as public final fields. A
 * WelcomeViewModel is held in a bindable field set through the abstract setViewModel. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout, and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeSignupV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout insetTrick;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final Button signInTextView;

  @NonNull
  public final OnceLoaderButton signUpOnceTextCenteredButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * The parameter order matches the arguments the subclass passes after resolving each view from
   * its slot.
   */
  protected FragmentWelcomeSignupV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout insetTrick, LinearLayout linearLayout2,
      ImageView logoImageView, Button signInTextView, OnceLoaderButton signUpOnceTextCenteredButton,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.insetTrick = insetTrick;
    this.linearLayout2 = linearLayout2;
    this.logoImageView = logoImageView;
    this.signInTextView = signInTextView;
    this.signUpOnceTextCenteredButton = signUpOnceTextCenteredButton;
    this.videoView = videoView;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeSignupV2Binding>inflateInternal(inflater, R.layout.fragment_welcome_signup_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeSignupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeSignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentWelcomeSignupV2Binding>inflateInternal(inflater, R.layout.fragment_welcome_signup_v2, null, false, component);
  }

  public static FragmentWelcomeSignupV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeSignupV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from this layout.
    return (FragmentWelcomeSignupV2Binding)bind(component, view, R.layout.fragment_welcome_signup_v2);
  }
}
