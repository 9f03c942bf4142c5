/*
 * Exposes the free-trial paywall layout R.layout.activity_subscription_free_trial_v2 as typed view
 * fields plus a bindable SignupPaywallViewModel reference. A subclass finds each view and hands it
 * to the protected constructor, which only assigns the views to the public final fields.
 * setViewModel is left abstract for that subclass, and getViewModel returns whatever the subclass
 * stored. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that is already inflated. Overloads without a component pass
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

public abstract class ActivitySubscriptionFreeTrialV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final OnceLoaderButton chooseSubButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout crownLayout;

  @NonNull
  public final TextView crownsMonth;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final LinearLayout insetTrickPaywall;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linesarLayout9;

  @NonNull
  public final TextView recurring;

  /**
   * Root of the layout; the subclass fills it from binding slot 0 and clears its tag after
   * construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView sky;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView titleVip;

  /**
   * Null until the subclass setter stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected SignupPaywallViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in field-name order, not
   * in the layout's slot order, so each argument must match its field by position and type, e.g.
   * the twelfth argument is rootView.
   */
  protected ActivitySubscriptionFreeTrialV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, OnceLoaderButton chooseSubButton,
      ImageButton closeButton, LinearLayout crownLayout, TextView crownsMonth, ImageView imageView43,
      LinearLayout insetTrickPaywall, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linesarLayout9, TextView recurring, ConstraintLayout rootView, ImageView sky,
      TextView terms, TextView textView53, TextView titleVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chooseSubButton = chooseSubButton;
    this.closeButton = closeButton;
    this.crownLayout = crownLayout;
    this.crownsMonth = crownsMonth;
    this.imageView43 = imageView43;
    this.insetTrickPaywall = insetTrickPaywall;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linesarLayout9 = linesarLayout9;
    this.recurring = recurring;
    this.rootView = rootView;
    this.sky = sky;
    this.terms = terms;
    this.textView53 = textView53;
    this.titleVip = titleVip;
  }

  /**
   * Implemented by the subclass, which writes mViewModel.
   */
  public abstract void setViewModel(@Nullable SignupPaywallViewModel viewModel);

  @Nullable
  public SignupPaywallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionFreeTrialV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller must add the returned root to
    // a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionFreeTrialV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySubscriptionFreeTrialV2Binding>inflateInternal(inflater, R.layout.activity_subscription_free_trial_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionFreeTrialV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionFreeTrialV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so no container's layout parameters are applied to the root and it
    // is not attached.
    return ViewDataBinding.<ActivitySubscriptionFreeTrialV2Binding>inflateInternal(inflater, R.layout.activity_subscription_free_trial_v2, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionFreeTrialV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionFreeTrialV2Binding bind(@NonNull View view, Object component) {
    // Wraps an existing view tree instead of inflating one; the cast relies on the view coming
    // from activity_subscription_free_trial_v2.
    return (ActivitySubscriptionFreeTrialV2Binding)bind(component, view, R.layout.activity_subscription_free_trial_v2);
  }
}
