/*
 * Typed handle for fragment_edit_user_height. It exposes the height field, hightLayout and the
 * updateHeight button, keeps the bindable EditUserViewModel, and offers inflate and bind factories
 * over R.layout.fragment_edit_user_height. The concrete subclass provides setViewModel and does
 * the binding work.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentEditUserHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText height;

  @NonNull
  public final TextInputLayout hightLayout;

  @NonNull
  public final OnceLoaderButton updateHeight;

  /**
   * Set by the subclass's setViewModel; it is null until then, and getViewModel returns it as is.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many LiveData slots to track.
   */
  protected FragmentEditUserHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText height, TextInputLayout hightLayout, OnceLoaderButton updateHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.height = height;
    this.hightLayout = hightLayout;
    this.updateHeight = updateHeight;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditUserHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditUserHeightBinding>inflateInternal(inflater, R.layout.fragment_edit_user_height, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentEditUserHeightBinding>inflateInternal(inflater, R.layout.fragment_edit_user_height, null, false, component);
  }

  public static FragmentEditUserHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_edit_user_height.
    return (FragmentEditUserHeightBinding)bind(component, view, R.layout.fragment_edit_user_height);
  }
}
