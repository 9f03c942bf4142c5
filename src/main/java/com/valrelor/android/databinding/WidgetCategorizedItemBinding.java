/*
 * Provides inflate and bind factories for R.layout.widget_categorized_item without exposing any
 * child views, so the layout has no id-tagged views for callers. All overloads reach a
 * ViewDataBinding helper with that layout id, which selects the matching subclass. Callers reach
 * the tree through the root view only.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_categorized_item. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetCategorizedItemBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, and it forwards the three arguments to ViewDataBinding unchanged.
   */
  protected WidgetCategorizedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetCategorizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. A non-null root with attachToRoot false only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCategorizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCategorizedItemBinding>inflateInternal(inflater, R.layout.widget_categorized_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCategorizedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCategorizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the caller to place the root in a
    // container.
    return ViewDataBinding.<WidgetCategorizedItemBinding>inflateInternal(inflater, R.layout.widget_categorized_item, null, false, component);
  }

  public static WidgetCategorizedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCategorizedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_categorized_item layout for the layout id to pick this
    // binding.
    return (WidgetCategorizedItemBinding)bind(component, view, R.layout.widget_categorized_item);
  }
}
