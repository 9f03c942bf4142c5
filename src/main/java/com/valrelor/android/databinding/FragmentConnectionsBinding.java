/*
 * Exposes four views of R.layout.fragment_connections: a RecyclerView inside a SwipeRefreshLayout,
 * and a NestedScrollView with an OnceLoaderButton for the empty case, judging by the names. The
 * static inflate overloads lead to ViewDataBinding.inflateInternal, and the bind overloads lead to
 * ViewDataBinding.bind, all keyed on that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which stores each one in a final field.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.fragment_connections. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentConnectionsBinding extends ViewDataBinding {
  /**
   * The list, held separately from the refresh container that wraps it.
   */
  @NonNull
  public final RecyclerView mConnectionsRecyclerView;

  /**
   * A SwipeRefreshLayout from the androidx library; its refresh listener and indicator are set by
   * callers, not here.
   */
  @NonNull
  public final SwipeRefreshLayout mConnectionsSwipeRefreshLayout;

  /**
   * The scroll container for the no-connections content, separate from the list.
   */
  @NonNull
  public final NestedScrollView mNoConnectionsNestedScrollView;

  /**
   * The app's OnceLoaderButton type; any cast made when views are mapped must match the class
   * declared in the layout.
   */
  @NonNull
  public final OnceLoaderButton mNoConnectionsOnceTextCenteredButton;

  /**
   * Takes the four views a subclass has found; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected FragmentConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mConnectionsRecyclerView,
      SwipeRefreshLayout mConnectionsSwipeRefreshLayout,
      NestedScrollView mNoConnectionsNestedScrollView,
      OnceLoaderButton mNoConnectionsOnceTextCenteredButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConnectionsRecyclerView = mConnectionsRecyclerView;
    this.mConnectionsSwipeRefreshLayout = mConnectionsSwipeRefreshLayout;
    this.mNoConnectionsNestedScrollView = mNoConnectionsNestedScrollView;
    this.mNoConnectionsOnceTextCenteredButton = mNoConnectionsOnceTextCenteredButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the untyped component to inflateInternal, which returns the concrete
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so the root has no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses null and false for the parent arguments.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_connections; the cast in the overload
   * below depends on that.
   */
  public static FragmentConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout to this type.
   */
  @Deprecated
  public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnectionsBinding)bind(component, view, R.layout.fragment_connections);
  }
}
