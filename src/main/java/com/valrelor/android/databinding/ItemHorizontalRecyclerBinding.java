/*
 * Offers typed access to the label and the horizontal RecyclerView of
 * R.layout.item_horizontal_recycler, through inflate or bind. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to ViewDataBinding, which creates the concrete subclass, and that subclass's constructor fills
 * both fields from the inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_horizontal_recycler. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemHorizontalRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final TextView labelHori;

  /**
   * The RecyclerView comes first and the label second. The subclass passes slot 2 and then slot 1
   * to follow this order.
   */
  protected ItemHorizontalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView horizontalRecycler,
      TextView labelHori) {
    // The local field count is passed through unchanged; the subclass sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalRecycler = horizontalRecycler;
    this.labelHori = labelHori;
  }

  @NonNull
  public static ItemHorizontalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view joins root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemHorizontalRecyclerBinding>inflateInternal(inflater, R.layout.item_horizontal_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Always parentless; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater drops the layout parameters declared on the item's root.
    return ViewDataBinding.<ItemHorizontalRecyclerBinding>inflateInternal(inflater, R.layout.item_horizontal_recycler, null, false, component);
  }

  public static ItemHorizontalRecyclerBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_horizontal_recycler.
    return (ItemHorizontalRecyclerBinding)bind(component, view, R.layout.item_horizontal_recycler);
  }
}
