/*
 * Provides typed handles for item_match_lovexp (an ImageView loveic and a TextView lovetxt) along
 * with static factories. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent(). The final
 * fields are set once, by the protected constructor that ItemMatchLovexpBindingImpl calls.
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
 * Typed access to the views of R.layout.item_match_lovexp. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemMatchLovexpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loveic;

  @NonNull
  public final TextView lovetxt;

  /**
   * _localFieldCount goes straight to the base class. The two views must already have the right
   * types, since the subclass casts them before this call.
   */
  protected ItemMatchLovexpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loveic,
      TextView lovetxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveic = loveic;
    this.lovetxt = lovetxt;
  }

  @NonNull
  public static ItemMatchLovexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchLovexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchLovexpBinding>inflateInternal(inflater, R.layout.item_match_lovexp, root, attachToRoot, component);
  }

  /**
   * Returns a detached row, because the call chain passes a null parent and false to
   * inflateInternal.
   */
  @NonNull
  public static ItemMatchLovexpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchLovexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchLovexpBinding>inflateInternal(inflater, R.layout.item_match_lovexp, null, false, component);
  }

  public static ItemMatchLovexpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to the base bind unchanged, and the general result is cast back to
   * this type.
   */
  @Deprecated
  public static ItemMatchLovexpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchLovexpBinding)bind(component, view, R.layout.item_match_lovexp);
  }
}
