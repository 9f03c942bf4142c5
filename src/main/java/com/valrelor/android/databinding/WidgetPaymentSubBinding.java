/*
 * Gives callers typed handles to the views of the widget_payment_sub layout, plus the static
 * factories that produce them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a root inflated elsewhere. Both routes
 * end with one binding whose final fields already hold the looked-up views. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(), so the non-deprecated and deprecated
 * forms agree when called with the default component.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_payment_sub. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetPaymentSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestOffer;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView descLine1;

  @NonNull
  public final TextView descLine2;

  @NonNull
  public final ConstraintLayout subRoot;

  /**
   * Only WidgetPaymentSubBindingImpl calls this, passing 0 as _localFieldCount and views it cast
   * from its mapped array; the parameter order is fixed, so swapping arguments would mix up fields
   * of the same type.
   */
  protected WidgetPaymentSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestOffer,
      ImageView crown,
      TextView descLine1,
      TextView descLine2,
      ConstraintLayout subRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestOffer = bestOffer;
    this.crown = crown;
    this.descLine1 = descLine1;
    this.descLine2 = descLine2;
    this.subRoot = subRoot;
  }

  @NonNull
  public static WidgetPaymentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes layout params only and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPaymentSubBinding>inflateInternal(inflater, R.layout.widget_payment_sub, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPaymentSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPaymentSubBinding>inflateInternal(inflater, R.layout.widget_payment_sub, null, false, component);
  }

  /**
   * view must already be the root of a widget_payment_sub layout; bind performs no inflation.
   */
  public static WidgetPaymentSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPaymentSubBinding)bind(component, view, R.layout.widget_payment_sub);
  }
}
