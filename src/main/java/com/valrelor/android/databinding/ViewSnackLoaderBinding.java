/*
 * Provides inflate and bind factories for R.layout.view_snack_loader but exposes no view fields,
 * so the layout has no id-tagged views. A caller gets the inflated tree through the binding's root
 * view only. Every overload reaches a ViewDataBinding helper, and the layout id selects the
 * subclass for this layout.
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

/**
 * Typed access to the views of R.layout.view_snack_loader. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewSnackLoaderBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, and it simply forwards the three arguments to ViewDataBinding.
   */
  protected ViewSnackLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSnackLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root with attachToRoot false only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSnackLoaderBinding>inflateInternal(inflater, R.layout.view_snack_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnackLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSnackLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewSnackLoaderBinding>inflateInternal(inflater, R.layout.view_snack_loader, null, false, component);
  }

  public static ViewSnackLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSnackLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_snack_loader layout for the layout id to select this
    // binding.
    return (ViewSnackLoaderBinding)bind(component, view, R.layout.view_snack_loader);
  }
}
