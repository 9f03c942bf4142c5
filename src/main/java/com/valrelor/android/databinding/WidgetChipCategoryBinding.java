/*
 * Gives typed handles to the chip category widget's category text, empty text and FlexboxLayout
 * chip container, plus the factories that inflate or bind R.layout.widget_chip_category. The
 * subclass for that layout finds the three views by id and passes them to the protected
 * constructor. All overloads go through ViewDataBinding helpers, which select that subclass by
 * layout id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_chip_category. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetChipCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final FlexboxLayout chips;

  @NonNull
  public final TextView emptyText;

  /**
   * Only subclasses call this; each view is stored as given, and a null view would contradict its
   * field's NonNull annotation.
   */
  protected WidgetChipCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category,
      FlexboxLayout chips,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.chips = chips;
    this.emptyText = emptyText;
  }

  @NonNull
  public static WidgetChipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component. With attachToRoot false, a non-null root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetChipCategoryBinding>inflateInternal(inflater, R.layout.widget_chip_category, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetChipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetChipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<WidgetChipCategoryBinding>inflateInternal(inflater, R.layout.widget_chip_category, null, false, component);
  }

  public static WidgetChipCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetChipCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated widget_chip_category layout; the layout id selects
    // the binding, which the cast narrows.
    return (WidgetChipCategoryBinding)bind(component, view, R.layout.widget_chip_category);
  }
}
