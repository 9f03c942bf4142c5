/*
 * Holds the single named view of the fragment_user_edit_cookie layout, a RecyclerView, and offers
 * the usual inflate and bind overloads. There is no bound variable and no setter, so callers work
 * with cookiesRecycler directly once they have the binding.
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

import com.valrelor.android.R;

public abstract class FragmentUserEditCookieBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cookiesRecycler;

  protected FragmentUserEditCookieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cookiesRecycler) {
    // The RecyclerView arrives already located in the inflated layout, and _localFieldCount comes
    // from the subclass, which observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cookiesRecycler = cookiesRecycler;
  }

  @NonNull
  public static FragmentUserEditCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentUserEditCookieBinding>inflateInternal(inflater, R.layout.fragment_user_edit_cookie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEditCookieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentUserEditCookieBinding>inflateInternal(inflater, R.layout.fragment_user_edit_cookie, null, false, component);
  }

  public static FragmentUserEditCookieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEditCookieBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentUserEditCookieBinding)bind(component, view, R.layout.fragment_user_edit_cookie);
  }
}
