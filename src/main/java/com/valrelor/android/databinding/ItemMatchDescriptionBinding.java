/*
 * Wraps item_match_description, whose two TextViews are exposed as descriptionLabel and
 * descriptionValue, and provides static inflate and bind entry points. Each inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.item_match_description, and each bind path reaches
 * the base bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemMatchDescriptionBindingImpl supplies the views to the
 * protected constructor, and the fields never change afterwards.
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

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_match_description. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemMatchDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView descriptionValue;

  /**
   * The parameter order, label then value, must match the order in which
   * ItemMatchDescriptionBindingImpl passes slots 1 and 2.
   */
  protected ItemMatchDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLabel,
      TextView descriptionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.descriptionValue = descriptionValue;
  }

  @NonNull
  public static ItemMatchDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the new tree; attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchDescriptionBinding>inflateInternal(inflater, R.layout.item_match_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchDescriptionBinding>inflateInternal(inflater, R.layout.item_match_description, null, false, component);
  }

  /**
   * Use this for a view inflated elsewhere from item_match_description.
   */
  public static ItemMatchDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchDescriptionBinding)bind(component, view, R.layout.item_match_description);
  }
}
