/*
 * Gives typed handles to the Chip and ImageView in the widget_select_chip layout, with factories
 * that inflate that layout or bind to an existing root. All factories go through ViewDataBinding
 * with R.layout.widget_select_chip, which constructs WidgetSelectChipBindingImpl. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(), so they match the deprecated
 * forms called with the default component.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_select_chip. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetSelectChipBinding extends ViewDataBinding {
  /**
   * A Material Components Chip, so callers get its checkable and chip-specific API without
   * casting.
   */
  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView icon;

  /**
   * WidgetSelectChipBindingImpl passes chip from slot 2 and icon from slot 1, with 0 as
   * _localFieldCount.
   */
  protected WidgetSelectChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.icon = icon;
  }

  @NonNull
  public static WidgetSelectChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root supplies layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSelectChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSelectChipBinding>inflateInternal(inflater, R.layout.widget_select_chip, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSelectChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSelectChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSelectChipBinding>inflateInternal(inflater, R.layout.widget_select_chip, null, false, component);
  }

  public static WidgetSelectChipBinding bind(@NonNull View view) {
    // view must be the root of an inflated widget_select_chip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSelectChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSelectChipBinding)bind(component, view, R.layout.widget_select_chip);
  }
}
