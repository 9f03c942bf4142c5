/*
 * Supplies typed access to the toolbar, the ViewPager2 pager and the match button with its
 * FrameLayout container from matchv3_activity. inflate creates the tree from
 * R.layout.matchv3_activity and bind attaches to one already created. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which
 * call ViewDataBinding so the library's subclass for that layout fills the four fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.matchv3_activity. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class Matchv3ActivityBinding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton matchButton;

  @NonNull
  public final FrameLayout matchButtonLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All four views and the observed-field count come from the subclass; that count is 0 there, so
   * ViewDataBinding registers no field observers.
   */
  protected Matchv3ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton matchButton, FrameLayout matchButtonLayout, ViewPager2 pager,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchButton = matchButton;
    this.matchButtonLayout = matchButtonLayout;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static Matchv3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout take that parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Matchv3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Matchv3ActivityBinding>inflateInternal(inflater, R.layout.matchv3_activity, root, attachToRoot, component);
  }

  @NonNull
  public static Matchv3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Matchv3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout attributes that depend on a container are not applied.
    return ViewDataBinding.<Matchv3ActivityBinding>inflateInternal(inflater, R.layout.matchv3_activity, null, false, component);
  }

  public static Matchv3ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Matchv3ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a matchv3_activity tree, as the layout id chooses the
    // binding class.
    return (Matchv3ActivityBinding)bind(component, view, R.layout.matchv3_activity);
  }
}
