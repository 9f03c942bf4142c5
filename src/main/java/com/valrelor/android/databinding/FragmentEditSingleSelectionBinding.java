/*
 * Declares the typed view holder for the fragment_edit_single_selection layout. It exposes a
 * FancyRadioGroup, a smaller subtitle TextView, the OnceLoaderButton that submits the choice, and
 * a bindable EditUserViewModel. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * inflateInternal or bind with this one layout id.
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

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;
import com.valrelor.android.v3.ui.FancyRadioGroup;

public abstract class FragmentEditSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FancyRadioGroup radioGroup;

  @NonNull
  public final TextView smallSub;

  @NonNull
  public final OnceLoaderButton updateSelection;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * before any model is set.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass in the order radio group, subtitle, button.
   * _localFieldCount sizes the listener slots for observed sources.
   */
  protected FragmentEditSingleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FancyRadioGroup radioGroup, TextView smallSub,
      OnceLoaderButton updateSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.smallSub = smallSub;
    this.updateSelection = updateSelection;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root immediately. Otherwise root,
   * which may be null, only informs layout parameters.
   */
  @NonNull
  public static FragmentEditSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditSingleSelectionBinding>inflateInternal(inflater, R.layout.fragment_edit_single_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as root and false as attach gives a standalone tree that the caller places
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentEditSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditSingleSelectionBinding>inflateInternal(inflater, R.layout.fragment_edit_single_selection, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout rather than creating new views.
   */
  public static FragmentEditSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSingleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditSingleSelectionBinding)bind(component, view, R.layout.fragment_edit_single_selection);
  }
}
