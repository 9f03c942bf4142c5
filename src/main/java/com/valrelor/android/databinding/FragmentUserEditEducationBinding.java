/*
 * Exposes three views of the fragment_user_edit_education layout, together with the
 * EditUserViewModel variable the layout binds to. They are a LinearLayout, a TextView and a
 * OnceLoaderButton field named updateJob. Each inflate or bind overload hands this layout id to
 * ViewDataBinding and returns the concrete subclass that fills the fields. The view model is
 * supplied through setViewModel, which the subclass implements so that it also schedules a rebind;
 * getViewModel returns the stored reference.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentUserEditEducationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout educationLinearLayout;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final OnceLoaderButton updateJob;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind and on each button click.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * The views come in already located; _localFieldCount is the subclass's number of observed
   * LiveData slots.
   */
  protected FragmentUserEditEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout educationLinearLayout, TextView textView41,
      OnceLoaderButton updateJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationLinearLayout = educationLinearLayout;
    this.textView41 = textView41;
    this.updateJob = updateJob;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserEditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<FragmentUserEditEducationBinding>inflateInternal(inflater, R.layout.fragment_user_edit_education, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEditEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout parameters.
    return ViewDataBinding.<FragmentUserEditEducationBinding>inflateInternal(inflater, R.layout.fragment_user_edit_education, null, false, component);
  }

  public static FragmentUserEditEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEditEducationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (FragmentUserEditEducationBinding)bind(component, view, R.layout.fragment_user_edit_education);
  }
}
