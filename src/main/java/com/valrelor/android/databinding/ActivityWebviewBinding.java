/*
 * Gives typed access to the TextView and WebView of the activity_webview layout and creates or
 * attaches its binding. Both inflate paths and both bind paths pass R.layout.activity_webview to
 * ViewDataBinding, which yields an ActivityWebviewBindingImpl. That subclass supplies the two
 * views through the protected constructor, so the fields are set before the binding reaches a
 * caller.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.activity_webview. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView mOpenSourceSettingsItem;

  @NonNull
  public final WebView mWebView;

  /**
   * Stores the views found by the subclass. _localFieldCount counts the observable fields being
   * watched, and the subclass passes 0.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mOpenSourceSettingsItem,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mOpenSourceSettingsItem = mOpenSourceSettingsItem;
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the top view. attachToRoot decides whether the
    // inflated tree is added to root; with a null root, nothing is attached.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an inflated activity_webview tree. The returned binding is cast
    // to this type.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
