/*
 * Typed handle for the fragment_edit_user_email layout. It exposes the email field, its input
 * layout and the button as final fields, and it holds the bindable EditUserViewModel. Its static
 * inflate and bind factories all end in inflateInternal or bind with
 * R.layout.fragment_edit_user_email. The concrete subclass supplies setViewModel and the binding
 * logic.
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

public abstract class FragmentEditUserEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final OnceLoaderButton updateDescription;

  /**
   * Protected so that the subclass can store it in setViewModel; getViewModel returns null until a
   * view model is set.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the views are passed
   * in by the subclass after layout mapping.
   */
  protected FragmentEditUserEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, TextInputLayout textInputLayout2,
      OnceLoaderButton updateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.textInputLayout2 = textInputLayout2;
    this.updateDescription = updateDescription;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragmentEditUserEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_user_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached here.
    return ViewDataBinding.<FragmentEditUserEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_user_email, null, false, component);
  }

  public static FragmentEditUserEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // fragment_edit_user_email.
    return (FragmentEditUserEmailBinding)bind(component, view, R.layout.fragment_edit_user_email);
  }
}
