/*
 * Exposes the single named view of the widget_pick_cookies_dark layout, with factories that
 * inflate that layout or bind to a root already inflated from it. It mirrors
 * WidgetPickCookiesBinding field for field; only the layout id passed to ViewDataBinding differs.
 * The two bindings are therefore separate types and cannot be used in place of each other.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_pick_cookies_dark. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetPickCookiesDarkBinding extends ViewDataBinding {
  /**
   * The only exposed view; the root LinearLayout stays private to
   * WidgetPickCookiesDarkBindingImpl.
   */
  @NonNull
  public final TextView cookieQuestion;

  /**
   * Receives the TextView cast from slot 1 and 0 as _localFieldCount from
   * WidgetPickCookiesDarkBindingImpl.
   */
  protected WidgetPickCookiesDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cookieQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookieQuestion = cookieQuestion;
  }

  @NonNull
  public static WidgetPickCookiesDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPickCookiesDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPickCookiesDarkBinding>inflateInternal(inflater, R.layout.widget_pick_cookies_dark, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPickCookiesDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPickCookiesDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPickCookiesDarkBinding>inflateInternal(inflater, R.layout.widget_pick_cookies_dark, null, false, component);
  }

  public static WidgetPickCookiesDarkBinding bind(@NonNull View view) {
    // view must be the root of an inflated widget_pick_cookies_dark layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPickCookiesDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPickCookiesDarkBinding)bind(component, view, R.layout.widget_pick_cookies_dark);
  }
}
