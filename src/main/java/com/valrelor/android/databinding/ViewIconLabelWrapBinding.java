/*
 * Gives a typed binding for R.layout.view_icon_label_wrap, exposing its root LinearLayout as
 * container plus the icon and text view it holds. The static inflate methods build the layout and
 * binding through ViewDataBinding.inflateInternal. The bind methods wrap an existing view from
 * this layout. Calls without a component take DataBindingUtil.getDefaultComponent and forward to
 * the component overloads, which carry out the work.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_icon_label_wrap. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewIconLabelWrapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelValue;

  /**
   * ViewIconLabelWrapBindingImpl supplies the root (slot 0) as container and slots 1 and 2 as
   * labelIcon and labelValue, with 0 observable fields.
   */
  protected ViewIconLabelWrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView labelIcon,
      TextView labelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelIcon = labelIcon;
    this.labelValue = labelValue;
  }

  @NonNull
  public static ViewIconLabelWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component, which may be whatever was set on DataBindingUtil or
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconLabelWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ViewIconLabelWrapBinding>inflateInternal(inflater, R.layout.view_icon_label_wrap, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconLabelWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconLabelWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<ViewIconLabelWrapBinding>inflateInternal(inflater, R.layout.view_icon_label_wrap, null, false, component);
  }

  public static ViewIconLabelWrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconLabelWrapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create, and the cast to this type depends on it.
    return (ViewIconLabelWrapBinding)bind(component, view, R.layout.view_icon_label_wrap);
  }
}
