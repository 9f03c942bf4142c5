/*
 * Wraps the match layout with two typed views: the RelativeLayout that is the layout root, and the
 * match history RecyclerView. The static inflate methods create the binding from
 * R.layout.fragment_match. The bind methods attach it to a view already inflated from that layout.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.fragment_match. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mGlobalContainerRelativeLayout;

  @NonNull
  public final RecyclerView mMatchHistoryRecyclerView;

  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mGlobalContainerRelativeLayout,
      RecyclerView mMatchHistoryRecyclerView) {
    // The subclass passes the root view itself as mGlobalContainerRelativeLayout, so that field
    // and getRoot() refer to the same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.mGlobalContainerRelativeLayout = mGlobalContainerRelativeLayout;
    this.mMatchHistoryRecyclerView = mMatchHistoryRecyclerView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_match under root. When attachToRoot is true, the new views are
    // also added to root.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from R.layout.fragment_match.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
