/*
 * Exposes the subscription pick layout R.layout.activity_subscription_pick as typed views, among
 * them a ViewPager with its CirclePageIndicator and a NestedScrollView, plus a bindable
 * SignupPaywallViewModel reference. A subclass finds the views and passes them to the protected
 * constructor, which assigns them unchanged to public final fields. setViewModel is left to that
 * subclass, and getViewModel returns what the subclass stored. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator;
import com.valrelor.android.v3.features.signup.paywall.SignupPaywallViewModel;

public abstract class ActivitySubscriptionPickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final OnceLoaderButton chooseSubButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout insetTrickPaywall;

  /**
   * Root of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView sky;

  @NonNull
  public final LinearLayout subContainer;

  /**
   * The pager and the indicator below are separate fields, and this class does not connect them.
   */
  @NonNull
  public final ViewPager subViewPager;

  @NonNull
  public final CirclePageIndicator subViewPagerIndicator;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView titleVip;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected SignupPaywallViewModel mViewModel;

  /**
   * Views arrive in field-name order, not in layout slot order, so each argument must match its
   * field by position and type.
   */
  protected ActivitySubscriptionPickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, OnceLoaderButton chooseSubButton,
      ImageButton closeButton, LinearLayout insetTrickPaywall, ConstraintLayout rootView,
      NestedScrollView scroll, ImageView sky, LinearLayout subContainer, ViewPager subViewPager,
      CirclePageIndicator subViewPagerIndicator, TextView terms, TextView titleVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chooseSubButton = chooseSubButton;
    this.closeButton = closeButton;
    this.insetTrickPaywall = insetTrickPaywall;
    this.rootView = rootView;
    this.scroll = scroll;
    this.sky = sky;
    this.subContainer = subContainer;
    this.subViewPager = subViewPager;
    this.subViewPagerIndicator = subViewPagerIndicator;
    this.terms = terms;
    this.titleVip = titleVip;
  }

  public abstract void setViewModel(@Nullable SignupPaywallViewModel viewModel);

  @Nullable
  public SignupPaywallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionPickBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPickBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySubscriptionPickBinding>inflateInternal(inflater, R.layout.activity_subscription_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPickBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is not attached and gets no container's layout parameters.
    return ViewDataBinding.<ActivitySubscriptionPickBinding>inflateInternal(inflater, R.layout.activity_subscription_pick, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionPickBinding bind(@NonNull View view, Object component) {
    // Wraps an already inflated tree of activity_subscription_pick; the cast relies on the view
    // coming from that layout.
    return (ActivitySubscriptionPickBinding)bind(component, view, R.layout.activity_subscription_pick);
  }
}
