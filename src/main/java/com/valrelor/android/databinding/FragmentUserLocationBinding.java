/*
 * Declares the binding for the fragment_user_location layout. It has public fields for a text
 * button, an image, a loader button and a label, plus the bindable view model that subclasses set
 * through setViewModel. Its static inflate and bind overloads all reach that one layout, with the
 * short forms filling in DataBindingUtil's default component.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentUserLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromMapButton;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final OnceLoaderButton myLocationButton;

  @NonNull
  public final TextView textView16;

  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * Subclasses pass the number of observable slots they register, and the views come in already
   * found and cast.
   */
  protected FragmentUserLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromMapButton, ImageView imageView27,
      OnceLoaderButton myLocationButton, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromMapButton = fromMapButton;
    this.imageView27 = imageView27;
    this.myLocationButton = myLocationButton;
    this.textView16 = textView16;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates against parent for its layout parameters, and attaches only if attachToParent is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_location, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentUserLocationBinding>inflateInternal(inflater, R.layout.fragment_user_location, null, false, component);
  }

  public static FragmentUserLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentUserLocationBinding)bind(component, view, R.layout.fragment_user_location);
  }
}
