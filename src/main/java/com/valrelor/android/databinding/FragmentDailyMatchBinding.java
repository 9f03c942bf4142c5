/*
 * Exposes the ViewPager2 of the daily match layout as its single typed field. The static inflate
 * and bind methods either create this binding from R.layout.fragment_daily_match or attach it to a
 * view already inflated from that layout.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.fragment_daily_match. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentDailyMatchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  protected FragmentDailyMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    // The local field count is passed through unchanged; FragmentDailyMatchBindingImpl passes 0,
    // since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static FragmentDailyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a container with attachToRoot false sizes the
    // root from that container without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the binding that inflateInternal returns for
    // R.layout.fragment_daily_match.
    return ViewDataBinding.<FragmentDailyMatchBinding>inflateInternal(inflater, R.layout.fragment_daily_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the layout root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyMatchBinding>inflateInternal(inflater, R.layout.fragment_daily_match, null, false, component);
  }

  public static FragmentDailyMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding finds or creates for the view, cast to this type.
    return (FragmentDailyMatchBinding)bind(component, view, R.layout.fragment_daily_match);
  }
}
