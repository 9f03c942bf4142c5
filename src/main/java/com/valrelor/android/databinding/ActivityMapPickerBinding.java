/*
 * Declares typed view handles and a view-model slot for R.layout.activity_map_picker, plus static
 * entry points that create them. Every inflate overload ends in inflateInternal with that layout
 * id, using DataBindingUtil's default component when none is given. bind wraps a view that was
 * already inflated. The concrete subclass supplies the views and the local field count, and
 * implements setViewModel so that assigning a model schedules a rebind.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valrelor.android.R;
import com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel;

/**
 * Typed access to the views of R.layout.activity_map_picker. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityMapPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * Holds the model last passed to setViewModel. It is null until then, and the binding skips
   * model reads and clicks while it is null.
   */
  @Bindable
  protected LocationSelectionViewModel mViewModel;

  protected ActivityMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      FragmentContainerView mapFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.mapFragment = mapFragment;
  }

  public abstract void setViewModel(@Nullable LocationSelectionViewModel viewModel);

  @Nullable
  public LocationSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lets the inflater apply the parent's layout
    // params without adding the view to it.
    return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, null, false, component);
  }

  public static ActivityMapPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_map_picker inflation; the cast depends on the
    // binding created for that layout id.
    return (ActivityMapPickerBinding)bind(component, view, R.layout.activity_map_picker);
  }
}
