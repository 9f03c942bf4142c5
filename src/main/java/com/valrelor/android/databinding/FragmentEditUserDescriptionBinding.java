/*
 * Declares the typed view holder for the fragment_edit_user_description layout. It exposes a
 * TextInputEditText for the description, its TextInputLayout wrapper, the OnceLoaderButton that
 * submits the text, and a bindable EditUserViewModel slot. Each inflate variant ends in
 * inflateInternal with this layout id, and each bind variant ends in ViewDataBinding.bind with it.
 * The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentEditUserDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final OnceLoaderButton updateDescription;

  /**
   * Stored by a subclass's setViewModel and read back by getViewModel. It remains null until a
   * model has been assigned.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * Views are supplied by the subclass after it maps the layout's tree. _localFieldCount gives the
   * number of observable sources the base class tracks.
   */
  protected FragmentEditUserDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText description, TextInputLayout textInputLayout2,
      OnceLoaderButton updateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.textInputLayout2 = textInputLayout2;
    this.updateDescription = updateDescription;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false, root only shapes the layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentEditUserDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserDescriptionBinding>inflateInternal(inflater, R.layout.fragment_edit_user_description, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentEditUserDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserDescriptionBinding>inflateInternal(inflater, R.layout.fragment_edit_user_description, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, without inflating new
   * views.
   */
  public static FragmentEditUserDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditUserDescriptionBinding)bind(component, view, R.layout.fragment_edit_user_description);
  }
}
