/*
 * Abstract data-binding class for the activity_buy_crowns layout. It holds ten views, the root
 * ConstraintLayout among them as rootView, plus one bindable BuyCrownsViewModel. The view model
 * goes in through the abstract setViewModel and comes back out through getViewModel. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_buy_crowns, and
 * bind ends in ViewDataBinding.bind with that id. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.crown.BuyCrownsViewModel;

public abstract class ActivityBuyCrownsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final OnceLoaderButton chooseSubButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout insetTrickPaywall;

  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView sky;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final TextView youNeed;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
   * until a model is supplied.
   */
  @Bindable
  protected BuyCrownsViewModel mViewModel;

  /**
   * Reached through a subclass such as ActivityBuyCrownsBindingImpl. The views must come in this
   * parameter order, because each is assigned to the field of the same name.
   */
  protected ActivityBuyCrownsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, OnceLoaderButton chooseSubButton, ImageButton closeButton,
      LinearLayout insetTrickPaywall, LinearLayout promoContainer, ConstraintLayout rootView,
      NestedScrollView scroll, ImageView sky, LinearLayout subContainer, TextView youNeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chooseSubButton = chooseSubButton;
    this.closeButton = closeButton;
    this.insetTrickPaywall = insetTrickPaywall;
    this.promoContainer = promoContainer;
    this.rootView = rootView;
    this.scroll = scroll;
    this.sky = sky;
    this.subContainer = subContainer;
    this.youNeed = youNeed;
  }

  /**
   * ActivityBuyCrownsBindingImpl implements this and also routes variable id 1 to it from
   * setVariable.
   */
  public abstract void setViewModel(@Nullable BuyCrownsViewModel viewModel);

  @Nullable
  public BuyCrownsViewModel getViewModel() {
    // Returns null when no model has been set or when null was passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyCrownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyCrownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCrownsBinding>inflateInternal(inflater, R.layout.activity_buy_crowns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCrownsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyCrownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ActivityBuyCrownsBinding>inflateInternal(inflater, R.layout.activity_buy_crowns, null, false, component);
  }

  public static ActivityBuyCrownsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCrownsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from activity_buy_crowns.
    return (ActivityBuyCrownsBinding)bind(component, view, R.layout.activity_buy_crowns);
  }
}
