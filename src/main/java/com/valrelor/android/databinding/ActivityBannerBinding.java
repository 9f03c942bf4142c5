/*
 * Abstract data-binding class for the activity_banner layout. It exposes seven views: a tab
 * layout, a ViewPager2, a loader button and four text views. Here topAppBar is a plain TextView,
 * not a toolbar. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_banner, and bind reaches ViewDataBinding.bind with that id. Overloads without
 * a component argument use DataBindingUtil's default component. The layout declares no variables.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public abstract class ActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bannerTabLayout;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final OnceLoaderButton continueButton;

  @NonNull
  public final TextView deactivation;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView topAppBar;

  /**
   * Reached through a subclass such as ActivityBannerBindingImpl. Its view arguments must arrive
   * in this exact order, because each one is assigned to the field of the same name.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bannerTabLayout, ViewPager2 bannerViewPager, OnceLoaderButton continueButton,
      TextView deactivation, TextView description, TextView term, TextView topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTabLayout = bannerTabLayout;
    this.bannerViewPager = bannerViewPager;
    this.continueButton = continueButton;
    this.deactivation = deactivation;
    this.description = description;
    this.term = term;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the result is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, null, false, component);
  }

  public static ActivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_banner, because bind resolves the
    // binding by that layout id.
    return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
  }
}
