/*
 * Declares typed view handles and an EditUserViewModel slot for
 * R.layout.activity_map_picker_profile_location, plus static ways to create them. The inflate
 * overloads all reach inflateInternal with that layout id, using the default component when the
 * caller gives none. bind wraps an existing view. The concrete subclass passes in the address text
 * and the map fragment container and implements setViewModel so that a new model triggers a
 * rebind.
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
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

/**
 * Typed access to the views of R.layout.activity_map_picker_profile_location. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityMapPickerProfileLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * The model last given to setViewModel. It is null before the first call, and the binding skips
   * model reads and clicks while it is null.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  protected ActivityMapPickerProfileLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      FragmentContainerView mapFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.mapFragment = mapFragment;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapPickerProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPickerProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params from the parent but does not
    // add the view to it.
    return ViewDataBinding.<ActivityMapPickerProfileLocationBinding>inflateInternal(inflater, R.layout.activity_map_picker_profile_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapPickerProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPickerProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityMapPickerProfileLocationBinding>inflateInternal(inflater, R.layout.activity_map_picker_profile_location, null, false, component);
  }

  public static ActivityMapPickerProfileLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapPickerProfileLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_map_picker_profile_location inflation; the cast depends on
    // the binding made for that layout id.
    return (ActivityMapPickerProfileLocationBinding)bind(component, view, R.layout.activity_map_picker_profile_location);
  }
}
