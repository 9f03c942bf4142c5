/*
 * Gives typed handles to the four TextViews and the ConstraintLayout of
 * R.layout.widget_sub_select. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, while bind attaches to an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The view fields are
 * set once, in the protected constructor.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_sub_select. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetSubSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestOffer;

  @NonNull
  public final TextView descLine1;

  @NonNull
  public final TextView prcieLine1;

  @NonNull
  public final TextView priceLine2;

  @NonNull
  public final ConstraintLayout subRoot;

  /**
   * Views arrive in field order, so subRoot comes last even though it is the root of the tree.
   */
  protected WidgetSubSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestOffer,
      TextView descLine1,
      TextView prcieLine1,
      TextView priceLine2,
      ConstraintLayout subRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestOffer = bestOffer;
    this.descLine1 = descLine1;
    this.prcieLine1 = prcieLine1;
    this.priceLine2 = priceLine2;
    this.subRoot = subRoot;
  }

  @NonNull
  public static WidgetSubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<WidgetSubSelectBinding>inflateInternal(inflater, R.layout.widget_sub_select, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSubSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the result is detached, and the layout parameters declared on its root
    // are not applied until it is added somewhere.
    return ViewDataBinding.<WidgetSubSelectBinding>inflateInternal(inflater, R.layout.widget_sub_select, null, false, component);
  }

  public static WidgetSubSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSubSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for widget_sub_select to this class.
    return (WidgetSubSelectBinding)bind(component, view, R.layout.widget_sub_select);
  }
}
