/*
 * Declares the binding for the fragment_user_edit_travel_hobbies layout. It exposes public fields
 * for the layout's progress bar, chips container, scroll view, next button and subtitle, plus a
 * bindable view model slot that subclasses fill through setViewModel. Every static inflate and
 * bind method resolves to that one layout, and the short overloads pass DataBindingUtil's default
 * component on to the longer ones.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentUserEditTravelHobbiesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar chipLoader;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OnceLoaderButton nextButton;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class and sets how many observable slots the subclass
   * can register; the views arrive already found and cast.
   */
  protected FragmentUserEditTravelHobbiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar chipLoader, LinearLayout chipsContainer,
      NestedScrollView nestedScrollView, OnceLoaderButton nextButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipLoader = chipLoader;
    this.chipsContainer = chipsContainer;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserEditTravelHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout parameters and attached only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditTravelHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_edit_travel_hobbies, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserEditTravelHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditTravelHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentUserEditTravelHobbiesBinding>inflateInternal(inflater, R.layout.fragment_user_edit_travel_hobbies, null, false, component);
  }

  public static FragmentUserEditTravelHobbiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEditTravelHobbiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (FragmentUserEditTravelHobbiesBinding)bind(component, view, R.layout.fragment_user_edit_travel_hobbies);
  }
}
