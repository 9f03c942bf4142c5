/*
 * Exposes the three views of item_match_name (the greenDot ImageView and the matchDistance and
 * matchNameAge TextViews) together with static factories. inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps one already inflated. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). The protected constructor receives
 * views that ItemMatchNameBindingImpl has found and cast, and stores each in a final field.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_match_name. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemMatchNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView greenDot;

  @NonNull
  public final TextView matchDistance;

  @NonNull
  public final TextView matchNameAge;

  /**
   * The parameters are in name order (greenDot, matchDistance, matchNameAge), which differs from
   * their slot order (2, 3, 1) in the subclass.
   */
  protected ItemMatchNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView greenDot,
      TextView matchDistance,
      TextView matchNameAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greenDot = greenDot;
    this.matchDistance = matchDistance;
    this.matchNameAge = matchNameAge;
  }

  @NonNull
  public static ItemMatchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload calls this with the default one.
   */
  @NonNull
  @Deprecated
  public static ItemMatchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchNameBinding>inflateInternal(inflater, R.layout.item_match_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchNameBinding>inflateInternal(inflater, R.layout.item_match_name, null, false, component);
  }

  /**
   * The view must come from item_match_name; the base bind's result is cast to this type.
   */
  public static ItemMatchNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchNameBinding)bind(component, view, R.layout.item_match_name);
  }
}
