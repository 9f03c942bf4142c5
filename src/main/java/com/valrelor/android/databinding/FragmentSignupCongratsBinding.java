/*
 * Exposes the congratulations screen's Lottie animation view, image and text as final fields for
 * the fragment_signup_congrats layout, with no view model or other variable. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload wraps a view
 * already inflated from the same layout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valrelor.android.R;

public abstract class FragmentSignupCongratsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView21;

  /**
   * _localFieldCount is 0 in the implementation, since nothing on this screen is observed.
   */
  protected FragmentSignupCongratsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView imageView10,
      TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageView10 = imageView10;
    this.textView21 = textView21;
  }

  /**
   * Uses the default component; root supplies layout params and receives the tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSignupCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupCongratsBinding>inflateInternal(inflater, R.layout.fragment_signup_congrats, root, attachToRoot, component);
  }

  /**
   * Leaves the inflated tree detached, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentSignupCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupCongratsBinding>inflateInternal(inflater, R.layout.fragment_signup_congrats, null, false, component);
  }

  /**
   * The view passed in must come from fragment_signup_congrats, since the result is cast to this
   * type.
   */
  public static FragmentSignupCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupCongratsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupCongratsBinding)bind(component, view, R.layout.fragment_signup_congrats);
  }
}
