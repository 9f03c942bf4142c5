/*
 * Gives typed access to the badge and icon ImageViews of the bottom_navigation_item_view layout.
 * The inflate overloads take a parent, and the bind overloads wrap a tree that is already
 * inflated. Each passes R.layout.bottom_navigation_item_view to ViewDataBinding. The subclass sets
 * both fields through the protected constructor before the binding is returned.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.bottom_navigation_item_view. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class BottomNavigationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBadgeNavBarImageView;

  @NonNull
  public final ImageView mIconNavBarImageView;

  /**
   * Stores the two views that the subclass located; the subclass passes 0 for _localFieldCount.
   */
  protected BottomNavigationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBadgeNavBarImageView,
      ImageView mIconNavBarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBadgeNavBarImageView = mBadgeNavBarImageView;
    this.mIconNavBarImageView = mIconNavBarImageView;
  }

  @NonNull
  public static BottomNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated views and becomes their parent when
    // attachToRoot is true.
    return ViewDataBinding.<BottomNavigationItemViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_view, root, attachToRoot, component);
  }

  public static BottomNavigationItemViewBinding bind(@NonNull View view) {
    // Uses the default component for the bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree starting at view and casts the result to this type.
    return (BottomNavigationItemViewBinding)bind(component, view, R.layout.bottom_navigation_item_view);
  }
}
