/*
 * Gives typed access to the five BottomNavigationItemView buttons of the bottom_navigation_view
 * layout. The inflate overloads inflate the layout and build its binding, and the bind overloads
 * wrap a tree that is already inflated. Both pass R.layout.bottom_navigation_view to
 * ViewDataBinding. BottomNavigationViewBindingImpl fills the five final fields through the
 * protected constructor, so none is unset when a caller sees the binding.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.bottomnavigation.BottomNavigationItemView;

/**
 * Typed access to the views of R.layout.bottom_navigation_view. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class BottomNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationItemView mConnectionsButton;

  @NonNull
  public final BottomNavigationItemView mCuratedButton;

  @NonNull
  public final BottomNavigationItemView mMatchesButton;

  @NonNull
  public final BottomNavigationItemView mRatingButton;

  @NonNull
  public final BottomNavigationItemView mWhoLikedMeButton;

  /**
   * The button parameters come in the same order as the fields. The subclass reorders its array
   * slots to fit this order.
   */
  protected BottomNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationItemView mConnectionsButton,
      BottomNavigationItemView mCuratedButton,
      BottomNavigationItemView mMatchesButton,
      BottomNavigationItemView mRatingButton,
      BottomNavigationItemView mWhoLikedMeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConnectionsButton = mConnectionsButton;
    this.mCuratedButton = mCuratedButton;
    this.mMatchesButton = mMatchesButton;
    this.mRatingButton = mRatingButton;
    this.mWhoLikedMeButton = mWhoLikedMeButton;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and becomes the parent of the inflated views when
    // attachToRoot is true.
    return ViewDataBinding.<BottomNavigationViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_view, root, attachToRoot, component);
  }

  public static BottomNavigationViewBinding bind(@NonNull View view) {
    // Uses the default component for the bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree that starts at view and casts the result to this type.
    return (BottomNavigationViewBinding)bind(component, view, R.layout.bottom_navigation_view);
  }
}
