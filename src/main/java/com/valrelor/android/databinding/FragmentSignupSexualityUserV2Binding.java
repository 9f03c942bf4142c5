/*
 * Exposes the views of the fragment_signup_sexuality_user_v2 layout as final fields, along with
 * the SignupSexualityViewModel variable the layout binds to. The fields are three radio buttons, a
 * radio group, a next button, a container, an image and two text views. Callers get an instance
 * through an inflate or bind overload. Each overload hands this layout id to ViewDataBinding and
 * returns the concrete subclass, whose constructor fills the fields. The view model must be
 * supplied with setViewModel, which the subclass implements so that it also schedules a rebind;
 * getViewModel just returns the stored reference.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel;

public abstract class FragmentSignupSexualityUserV2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton bothSexuality;

  @NonNull
  public final ConstraintLayout globalLinearLayout;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final RadioButton menSexuality;

  @NonNull
  public final OnceLoaderButton nextbutton;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final RadioButton womenSexuality;

  /**
   * Null until setViewModel runs; the subclass writes it there and reads it on every rebind and
   * every click.
   */
  @Bindable
  protected SignupSexualityViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed LiveData slots the subclass uses; the
   * views are stored as passed, already located in the inflated layout.
   */
  protected FragmentSignupSexualityUserV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton bothSexuality, ConstraintLayout globalLinearLayout,
      RadioGroup group, ImageView imageView20, RadioButton menSexuality,
      OnceLoaderButton nextbutton, TextView textView15, TextView textView28,
      RadioButton womenSexuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothSexuality = bothSexuality;
    this.globalLinearLayout = globalLinearLayout;
    this.group = group;
    this.imageView20 = imageView20;
    this.menSexuality = menSexuality;
    this.nextbutton = nextbutton;
    this.textView15 = textView15;
    this.textView28 = textView28;
    this.womenSexuality = womenSexuality;
  }

  public abstract void setViewModel(@Nullable SignupSexualityViewModel viewModel);

  @Nullable
  public SignupSexualityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupSexualityUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupSexualityUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters, and a null root is allowed.
    return ViewDataBinding.<FragmentSignupSexualityUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_sexuality_user_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupSexualityUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupSexualityUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // where it is needed.
    return ViewDataBinding.<FragmentSignupSexualityUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_sexuality_user_v2, null, false, component);
  }

  public static FragmentSignupSexualityUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupSexualityUserV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one; the cast
    // relies on this layout id mapping to a subclass of this class.
    return (FragmentSignupSexualityUserV2Binding)bind(component, view, R.layout.fragment_signup_sexuality_user_v2);
  }
}
