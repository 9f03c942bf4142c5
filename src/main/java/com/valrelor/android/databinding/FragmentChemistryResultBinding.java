/*
 * Exposes the single RecyclerView of R.layout.fragment_chemistry_result and the static inflate and
 * bind entry points for that layout. The inflate overloads reach ViewDataBinding.inflateInternal,
 * and the bind overloads reach ViewDataBinding.bind; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the list after mapping the inflated
 * tree.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.fragment_chemistry_result. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentChemistryResultBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the views that FragmentChemistryResultBindingImpl maps.
   */
  @NonNull
  public final RecyclerView reactionRecylcer;

  /**
   * Takes the RecyclerView the subclass has already located; _localFieldCount is 0 from that
   * subclass.
   */
  protected FragmentChemistryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reactionRecylcer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionRecylcer = reactionRecylcer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and can be null.
   */
  @NonNull
  public static FragmentChemistryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the untyped component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentChemistryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChemistryResultBinding>inflateInternal(inflater, R.layout.fragment_chemistry_result, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentChemistryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for the parent arguments.
   */
  @NonNull
  @Deprecated
  public static FragmentChemistryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChemistryResultBinding>inflateInternal(inflater, R.layout.fragment_chemistry_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_chemistry_result, which the cast below
   * relies on.
   */
  public static FragmentChemistryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FragmentChemistryResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChemistryResultBinding)bind(component, view, R.layout.fragment_chemistry_result);
  }
}
