/*
 * Gives a typed binding for R.layout.view_icon_label, whose root LinearLayout is exposed as
 * container, with an icon and a text view inside it. The inflate methods create the layout and its
 * binding via ViewDataBinding.inflateInternal. The bind methods wrap a view that was already
 * inflated. The overloads without a component read DataBindingUtil.getDefaultComponent and forward
 * to the component versions, so one call does the work for each path.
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
 * Typed access to the views of R.layout.view_icon_label. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewIconLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelValue;

  /**
   * ViewIconLabelBindingImpl passes the root as container (slot 0), then labelIcon and labelValue
   * from slots 1 and 2, with 0 observable fields.
   */
  protected ViewIconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView labelIcon,
      TextView labelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelIcon = labelIcon;
    this.labelValue = labelValue;
  }

  @NonNull
  public static ViewIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root means no layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ViewIconLabelBinding>inflateInternal(inflater, R.layout.view_icon_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ViewIconLabelBinding>inflateInternal(inflater, R.layout.view_icon_label, null, false, component);
  }

  public static ViewIconLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout id so the binding made for view has this type, which the cast depends
    // on.
    return (ViewIconLabelBinding)bind(component, view, R.layout.view_icon_label);
  }
}
