/*
 * Gives callers typed handles to the views of the widget_crown_select layout, plus the static
 * factories that produce them. Every path ends in ViewDataBinding. The inflate overloads create
 * the layout through inflateInternal, and bind wraps a root that was already inflated. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so they
 * behave like the deprecated overloads called with the default component. Whichever factory runs,
 * the views are looked up once and stored in the final fields, so holders read them without
 * further findViewById calls.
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
 * Typed access to the views of R.layout.widget_crown_select. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetCrownSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView andd;

  @NonNull
  public final TextView bestOffer;

  @NonNull
  public final TextView descLine1;

  @NonNull
  public final TextView descLine2;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final TextView prcieLine1;

  @NonNull
  public final ConstraintLayout subRoot;

  /**
   * Only WidgetCrownSelectBindingImpl calls this. It passes views it has already cast from the
   * mapped array, and passes 0 as _localFieldCount because it observes no fields.
   */
  protected WidgetCrownSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView andd,
      TextView bestOffer,
      TextView descLine1,
      TextView descLine2,
      ImageView imageView46,
      TextView prcieLine1,
      ConstraintLayout subRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andd = andd;
    this.bestOffer = bestOffer;
    this.descLine1 = descLine1;
    this.descLine2 = descLine2;
    this.imageView46 = imageView46;
    this.prcieLine1 = prcieLine1;
    this.subRoot = subRoot;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static WidgetCrownSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCrownSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCrownSelectBinding>inflateInternal(inflater, R.layout.widget_crown_select, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view starts without layout params from any container.
   */
  @NonNull
  public static WidgetCrownSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCrownSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetCrownSelectBinding>inflateInternal(inflater, R.layout.widget_crown_select, null, false, component);
  }

  /**
   * view must be the root of an inflated widget_crown_select layout; nothing is inflated here.
   */
  public static WidgetCrownSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCrownSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by R.layout.widget_crown_select.
    return (WidgetCrownSelectBinding)bind(component, view, R.layout.widget_crown_select);
  }
}
