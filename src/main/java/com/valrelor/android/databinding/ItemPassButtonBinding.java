/*
 * Gives typed handles on the two OnceFAB views of the item_pass_button layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.item_pass_button. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(), so the library picks the concrete subclass for that
 * layout id and that subclass fills the fields.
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
import com.valrelor.android.ui.customview.OnceFAB;

/**
 * Typed access to the views of R.layout.item_pass_button. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemPassButtonBinding extends ViewDataBinding {
  @NonNull
  public final OnceFAB likeMatch;

  @NonNull
  public final OnceFAB passMatch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * views arrive already located in the inflated tree.
   */
  protected ItemPassButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceFAB likeMatch,
      OnceFAB passMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeMatch = likeMatch;
    this.passMatch = passMatch;
  }

  @NonNull
  public static ItemPassButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads route through here with the default component, so every inflate
    // path that takes a parent shares this call.
    return ViewDataBinding.<ItemPassButtonBinding>inflateInternal(inflater, R.layout.item_pass_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassButtonBinding>inflateInternal(inflater, R.layout.item_pass_button, null, false, component);
  }

  public static ItemPassButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's tree comes from item_pass_button, since the library selects
    // the binding class by that layout id.
    return (ItemPassButtonBinding)bind(component, view, R.layout.item_pass_button);
  }
}
