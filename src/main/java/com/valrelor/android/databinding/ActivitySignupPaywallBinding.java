/*
 * Typed view holder for activity_signup_paywall. It also carries one bindable variable, a
 * SignupPaywallViewModel, which the layout's expressions read. The constructor stores the views in
 * final fields, while mViewModel changes through setViewModel. setViewModel is abstract here;
 * ActivitySignupPaywallBindingImpl implements it so that setting the model also marks the binding
 * dirty and schedules a rebind. The static inflate and bind entry points resolve to
 * R.layout.activity_signup_paywall, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel;

public abstract class ActivitySignupPaywallBinding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton chooseSubButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout insetTrickPaywall;

  /**
   * This is the layout's root ConstraintLayout, the view the subclass takes from slot 0, so it is
   * the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * Protected so that only subclasses write it. Callers must go through setViewModel, because
   * assigning the field alone would not mark the binding dirty or schedule a rebind. Null is
   * allowed.
   */
  @Bindable
  protected SignupPaywallViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. The paywall subclass passes _localFieldCount
   * 1, for the single LiveData it observes.
   */
  protected ActivitySignupPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton chooseSubButton, ImageButton closeButton, ImageView imageView31,
      ImageView imageView32, ImageView imageView33, ImageView imageView4,
      LinearLayout insetTrickPaywall, ConstraintLayout rootView, LinearLayout subContainer,
      TextView textView33, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseSubButton = chooseSubButton;
    this.closeButton = closeButton;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView4 = imageView4;
    this.insetTrickPaywall = insetTrickPaywall;
    this.rootView = rootView;
    this.subContainer = subContainer;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
  }

  /**
   * Implementations must store the value, flag the binding dirty and request a rebind; otherwise
   * the views keep showing the old model's state.
   */
  public abstract void setViewModel(@Nullable SignupPaywallViewModel viewModel);

  @Nullable
  public SignupPaywallViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySignupPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySignupPaywallBinding>inflateInternal(inflater, R.layout.activity_signup_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivitySignupPaywallBinding>inflateInternal(inflater, R.layout.activity_signup_paywall, null, false, component);
  }

  public static ActivitySignupPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_signup_paywall layout.
    return (ActivitySignupPaywallBinding)bind(component, view, R.layout.activity_signup_paywall);
  }
}
