/*
 * Static methods create this binding either by inflating R.layout.activity_frame_with_toolbar_v2
 * or by wrapping a view already inflated from it. Overloads without a component supply
 * DataBindingUtil's default component; the deprecated forms call ViewDataBinding, whose mapper
 * builds the concrete subclass for the layout id.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;

/**
 * Typed access to the views of R.layout.activity_frame_with_toolbar_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityFrameWithToolbarV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ToolbarView mToolbarView;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps its slots
   * onto them.
   */
  protected ActivityFrameWithToolbarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFragment,
      ToolbarView mToolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.mToolbarView = mToolbarView;
  }

  @NonNull
  public static ActivityFrameWithToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameWithToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityFrameWithToolbarV2Binding>inflateInternal(inflater, R.layout.activity_frame_with_toolbar_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrameWithToolbarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrameWithToolbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrameWithToolbarV2Binding>inflateInternal(inflater, R.layout.activity_frame_with_toolbar_v2, null, false, component);
  }

  public static ActivityFrameWithToolbarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrameWithToolbarV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout; the layout id selects which binding
    // the mapper builds.
    return (ActivityFrameWithToolbarV2Binding)bind(component, view, R.layout.activity_frame_with_toolbar_v2);
  }
}
