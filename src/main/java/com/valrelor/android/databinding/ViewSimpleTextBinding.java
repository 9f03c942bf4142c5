/*
 * Exposes the simple text layout's outer LinearLayout and its TextView, along with the factories
 * that inflate or bind R.layout.view_simple_text. The subclass fills containerSimpleText from the
 * layout root and simpleText from the view with id simpleText. Every overload reaches one of two
 * ViewDataBinding helpers, which pick that subclass by layout id.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_simple_text. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSimpleText;

  @NonNull
  public final TextView simpleText;

  /**
   * Only subclasses call this; both views are stored as given, and null would contradict their
   * NonNull declarations.
   */
  protected ViewSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerSimpleText,
      TextView simpleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSimpleText = containerSimpleText;
    this.simpleText = simpleText;
  }

  @NonNull
  public static ViewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimpleTextBinding>inflateInternal(inflater, R.layout.view_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout_ attributes are not applied until the view joins a
    // container.
    return ViewDataBinding.<ViewSimpleTextBinding>inflateInternal(inflater, R.layout.view_simple_text, null, false, component);
  }

  public static ViewSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_simple_text layout; the layout id selects the binding,
    // which is then cast.
    return (ViewSimpleTextBinding)bind(component, view, R.layout.view_simple_text);
  }
}
