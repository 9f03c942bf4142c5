/*
 * Static methods create this binding by inflating R.layout.activity_main or by wrapping a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default one; the
 * deprecated forms call ViewDataBinding, whose mapper picks the concrete subclass that supplies
 * the six views to the constructor.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.bottomnavigation.BottomNavigationView;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

/**
 * Typed access to the views of R.layout.activity_main. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mBottomNavigationView;

  @NonNull
  public final LinearLayout mCaptionLinearLayout;

  @NonNull
  public final TextView mCaptionTextview;

  @NonNull
  public final FrameLayout mContainerFragmentFrameLayout;

  @NonNull
  public final RelativeLayout mMainContainerRelativeLayout;

  @NonNull
  public final ToolbarView mMainToolbarView;

  /**
   * Views arrive in alphabetical field order, from mBottomNavigationView to mMainToolbarView, so
   * the subclass must map its slots onto this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mBottomNavigationView,
      LinearLayout mCaptionLinearLayout,
      TextView mCaptionTextview,
      FrameLayout mContainerFragmentFrameLayout,
      RelativeLayout mMainContainerRelativeLayout,
      ToolbarView mMainToolbarView) {
    // The superclass receives the field count before the views are stored; each view field is
    // final, so it is set once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomNavigationView = mBottomNavigationView;
    this.mCaptionLinearLayout = mCaptionLinearLayout;
    this.mCaptionTextview = mCaptionTextview;
    this.mContainerFragmentFrameLayout = mContainerFragmentFrameLayout;
    this.mMainContainerRelativeLayout = mMainContainerRelativeLayout;
    this.mMainToolbarView = mMainToolbarView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; otherwise the same as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and lacks parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, so the view must have been inflated
    // from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
