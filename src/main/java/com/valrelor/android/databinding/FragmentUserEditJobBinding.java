/*
 * Exposes the views of the fragment_user_edit_job layout, along with the EditUserViewModel
 * variable. They are two TextInputEditText fields named employer and job, two TextInputLayouts,
 * two TextViews and a OnceLoaderButton named updateJob. Each inflate or bind overload passes this
 * layout id to ViewDataBinding and returns the concrete subclass, whose constructor fills the
 * fields. The view model must be handed over with setViewModel so the subclass can schedule a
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentUserEditJobBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText employer;

  @NonNull
  public final TextInputEditText job;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final OnceLoaderButton updateJob;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is the number of
   * observed LiveData slots the subclass declares.
   */
  protected FragmentUserEditJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText employer, TextInputEditText job, TextInputLayout textInputLayout3,
      TextInputLayout textInputLayout4, TextView textView39, TextView textView40,
      OnceLoaderButton updateJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employer = employer;
    this.job = job;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.updateJob = updateJob;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes layout parameters from root, which
    // may be null.
    return ViewDataBinding.<FragmentUserEditJobBinding>inflateInternal(inflater, R.layout.fragment_user_edit_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEditJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, returning a detached view.
    return ViewDataBinding.<FragmentUserEditJobBinding>inflateInternal(inflater, R.layout.fragment_user_edit_job, null, false, component);
  }

  public static FragmentUserEditJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEditJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentUserEditJobBinding)bind(component, view, R.layout.fragment_user_edit_job);
  }
}
