/*
 * Declares the typed view holder for the fragment_edit_multiple_selection layout. It exposes a
 * LinearLayout of choices, the OnceLoaderButton that submits them, and a bindable
 * EditUserViewModel slot. The three-argument and one-argument inflate overloads add the default
 * binding component and forward to their deprecated twins, which call inflateInternal with this
 * layout id. bind(view) likewise forwards with the default component.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.profile.edit.EditUserViewModel;

public abstract class FragmentEditMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final OnceLoaderButton updateSelection;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel. It stays null
   * until a model is supplied.
   */
  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount here, reserving one listener slot for the state
   * LiveData it observes.
   */
  protected FragmentEditMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout radioGroup, OnceLoaderButton updateSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.updateSelection = updateSelection;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);

  @Nullable
  public EditUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static FragmentEditMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentEditMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_edit_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_edit_multiple_selection, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as a fragment's existing root.
   */
  public static FragmentEditMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditMultipleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditMultipleSelectionBinding)bind(component, view, R.layout.fragment_edit_multiple_selection);
  }
}
