/*
 * Gives typed access to the pick-tomorrow-match layout's RecyclerView and to the
 * mPickTomorrowNoUserLinearLayout container. The static inflate methods create the binding from
 * R.layout.fragment_pick_tomorrow_match, and the bind methods attach one to a view already built
 * from it.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.fragment_pick_tomorrow_match. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentPickTomorrowMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mPickTomorrowMatchRecyclerView;

  @NonNull
  public final LinearLayout mPickTomorrowNoUserLinearLayout;

  protected FragmentPickTomorrowMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mPickTomorrowMatchRecyclerView,
      LinearLayout mPickTomorrowNoUserLinearLayout) {
    // The local field count comes from the subclass; FragmentPickTomorrowMatchBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mPickTomorrowMatchRecyclerView = mPickTomorrowMatchRecyclerView;
    this.mPickTomorrowNoUserLinearLayout = mPickTomorrowNoUserLinearLayout;
  }

  @NonNull
  public static FragmentPickTomorrowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickTomorrowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding DataBindingUtil creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentPickTomorrowMatchBinding>inflateInternal(inflater, R.layout.fragment_pick_tomorrow_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickTomorrowMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickTomorrowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPickTomorrowMatchBinding>inflateInternal(inflater, R.layout.fragment_pick_tomorrow_match, null, false, component);
  }

  public static FragmentPickTomorrowMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickTomorrowMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.fragment_pick_tomorrow_match.
    return (FragmentPickTomorrowMatchBinding)bind(component, view, R.layout.fragment_pick_tomorrow_match);
  }
}
