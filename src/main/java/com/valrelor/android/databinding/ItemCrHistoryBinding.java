/*
 * Offers typed access to the image and name views of the cr-history row, either by inflating
 * R.layout.item_cr_history or by binding a tree that already exists. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those go through
 * ViewDataBinding, which creates the concrete subclass that fills both fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_cr_history. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemCrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView crImg;

  @NonNull
  public final TextView crName;

  /**
   * crImg and crName are stored as given. The subclass passes them in this order, from slots 1 and
   * 2.
   */
  protected ItemCrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView crImg,
      TextView crName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crImg = crImg;
    this.crName = crName;
  }

  @NonNull
  public static ItemCrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the row's root view.
    return ViewDataBinding.<ItemCrHistoryBinding>inflateInternal(inflater, R.layout.item_cr_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the row's root are not applied.
    return ViewDataBinding.<ItemCrHistoryBinding>inflateInternal(inflater, R.layout.item_cr_history, null, false, component);
  }

  public static ItemCrHistoryBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated, instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_cr_history.
    return (ItemCrHistoryBinding)bind(component, view, R.layout.item_cr_history);
  }
}
