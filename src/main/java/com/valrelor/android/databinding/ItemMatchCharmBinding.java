/*
 * Gives typed access to charmTxt, the single TextView of item_match_charm, plus static factories.
 * The inflate overloads create the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. The field is final and set once by the
 * protected constructor.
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
 * Typed access to the views of R.layout.item_match_charm. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemMatchCharmBinding extends ViewDataBinding {
  @NonNull
  public final TextView charmTxt;

  /**
   * Called by ItemMatchCharmBindingImpl with the TextView it found under R.id.charmTxt and a local
   * field count of 0.
   */
  protected ItemMatchCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charmTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charmTxt = charmTxt;
  }

  @NonNull
  public static ItemMatchCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchCharmBinding>inflateInternal(inflater, R.layout.item_match_charm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate ends here. The null parent and false mean the row is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ItemMatchCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchCharmBinding>inflateInternal(inflater, R.layout.item_match_charm, null, false, component);
  }

  public static ItemMatchCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchCharmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchCharmBinding)bind(component, view, R.layout.item_match_charm);
  }
}
