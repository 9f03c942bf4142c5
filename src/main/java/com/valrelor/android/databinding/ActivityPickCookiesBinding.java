/*
 * Declares typed handles for R.layout.activity_pick_cookies's list and toolbar, along with the
 * static ways to get a binding. The layout has no variables. Every inflate overload calls
 * inflateInternal with this layout id, using the default component when none is given. bind
 * attaches a binding to a view that was already inflated.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.activity_pick_cookies. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityPickCookiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cookiesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both views come from the subclass's mapBindings array and are stored once.
   */
  protected ActivityPickCookiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cookiesRecycler,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookiesRecycler = cookiesRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPickCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params and the view is not added
    // to it.
    return ViewDataBinding.<ActivityPickCookiesBinding>inflateInternal(inflater, R.layout.activity_pick_cookies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityPickCookiesBinding>inflateInternal(inflater, R.layout.activity_pick_cookies, null, false, component);
  }

  public static ActivityPickCookiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickCookiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pick_cookies inflation; the cast depends on the
    // binding for that layout id.
    return (ActivityPickCookiesBinding)bind(component, view, R.layout.activity_pick_cookies);
  }
}
