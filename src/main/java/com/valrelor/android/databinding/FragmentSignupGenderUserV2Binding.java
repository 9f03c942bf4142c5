/*
 * Declares the typed view references and the bindable view-model slot for the gender signup
 * layout, plus static inflate and bind entry points. The concrete subclass supplies the views
 * through this constructor and implements setViewModel, which stores into mViewModel; getViewModel
 * only reads that field back. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderViewModel;

public abstract class FragmentSignupGenderUserV2Binding extends ViewDataBinding {
  public final RadioGroup genderRadioGroup;

  public final ImageView imageView17;

  public final RadioButton manRadioButton;

  public final OnceLoaderButton sendGenderButton;

  public final TextView textView12;

  public final RadioButton womanRadioButton;

  /**
   * Stays null until setViewModel runs; the subclass notifies property 1 after writing it and
   * reads it on every binding pass and every click.
   */
  @Bindable
  protected SignupGenderViewModel mViewModel;

  protected FragmentSignupGenderUserV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup genderRadioGroup, ImageView imageView17,
      RadioButton manRadioButton, OnceLoaderButton sendGenderButton, TextView textView12,
      RadioButton womanRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderRadioGroup = genderRadioGroup;
    this.imageView17 = imageView17;
    this.manRadioButton = manRadioButton;
    this.sendGenderButton = sendGenderButton;
    this.textView12 = textView12;
    this.womanRadioButton = womanRadioButton;
  }

  /**
   * An implementation must store into mViewModel and schedule a rebind so the views pick up the
   * new model.
   */
  public abstract void setViewModel(@Nullable SignupGenderViewModel viewModel);

  @Nullable
  public SignupGenderViewModel getViewModel() {
    // Returns null before setViewModel has run, or after it was given null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupGenderUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupGenderUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the layout id decides which binding class
    // comes back.
    return ViewDataBinding.<FragmentSignupGenderUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_gender_user_v2, null, false, component);
  }

  @NonNull
  public static FragmentSignupGenderUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupGenderUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupGenderUserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_gender_user_v2, root, attachToRoot, component);
  }

  public static FragmentSignupGenderUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupGenderUserV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_signup_gender_user_v2 layout.
    return (FragmentSignupGenderUserV2Binding)bind(component, view, R.layout.fragment_signup_gender_user_v2);
  }
}
