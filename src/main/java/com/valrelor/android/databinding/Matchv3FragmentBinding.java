/*
 * Exposes the one RecyclerView, matchRecycler, of the matchv3_fragment layout. inflate builds the
 * tree from R.layout.matchv3_fragment and bind wraps one that exists. Each shorter overload adds
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload, which goes to
 * ViewDataBinding so the subclass registered for that layout id creates the object.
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

/**
 * Typed access to the views of R.layout.matchv3_fragment. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class Matchv3FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchRecycler;

  /**
   * matchRecycler arrives from the subclass already located; nothing here looks it up.
   */
  protected Matchv3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRecycler = matchRecycler;
  }

  @NonNull
  public static Matchv3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Matchv3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<Matchv3FragmentBinding>inflateInternal(inflater, R.layout.matchv3_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Matchv3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Matchv3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Matchv3FragmentBinding>inflateInternal(inflater, R.layout.matchv3_fragment, null, false, component);
  }

  public static Matchv3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Matchv3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a matchv3_fragment root for the cast to hold, because the library chooses the
    // class by layout id.
    return (Matchv3FragmentBinding)bind(component, view, R.layout.matchv3_fragment);
  }
}
