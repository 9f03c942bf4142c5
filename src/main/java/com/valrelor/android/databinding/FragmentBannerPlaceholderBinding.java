/*
 * Gives typed access to the ImageView and TextView of the fragment_banner_placeholder layout and
 * creates or attaches its binding. The inflate overloads inflate the layout and build the binding,
 * and the bind overloads wrap an existing tree. All of them pass
 * R.layout.fragment_banner_placeholder to ViewDataBinding. FragmentBannerPlaceholderBindingImpl
 * supplies image and title through the protected constructor, so both fields are set before a
 * caller receives the binding.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.fragment_banner_placeholder. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentBannerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views the subclass located. The subclass passes 0 for _localFieldCount because
   * nothing observable is watched.
   */
  protected FragmentBannerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static FragmentBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated tree is added to root only when attachToRoot
    // is true and root is not null.
    return ViewDataBinding.<FragmentBannerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_banner_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller places the root view.
    return ViewDataBinding.<FragmentBannerPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_banner_placeholder, null, false, component);
  }

  public static FragmentBannerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from fragment_banner_placeholder, starting at view, and casts
    // the result to this type.
    return (FragmentBannerPlaceholderBinding)bind(component, view, R.layout.fragment_banner_placeholder);
  }
}
