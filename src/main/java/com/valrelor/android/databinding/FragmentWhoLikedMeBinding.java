/*
 * Binds the fragment_who_liked_me layout, which has no variables. Eight views, including a
 * swipe-refresh container, a recycler, a Group named emptyView and a OnceLoaderButton, are exposed
 * as public final fields for the fragment code to drive directly. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for this
 * layout, and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public abstract class FragmentWhoLikedMeBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyView;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final OnceLoaderButton improveProfile;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final RecyclerView whoLikedMeRecycler;

  /**
   * No bindable field is declared, so beyond these views the binding carries only what the base
   * class holds.
   */
  protected FragmentWhoLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyView, ImageView imageView41, OnceLoaderButton improveProfile,
      LinearLayout linearLayout4, SwipeRefreshLayout refresh, TextView textView49,
      TextView textView50, RecyclerView whoLikedMeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageView41 = imageView41;
    this.improveProfile = improveProfile;
    this.linearLayout4 = linearLayout4;
    this.refresh = refresh;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.whoLikedMeRecycler = whoLikedMeRecycler;
  }

  @NonNull
  public static FragmentWhoLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhoLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is marked deprecated, yet it performs the actual inflation for the
    // overload above.
    return ViewDataBinding.<FragmentWhoLikedMeBinding>inflateInternal(inflater, R.layout.fragment_who_liked_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhoLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhoLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is returned detached.
    return ViewDataBinding.<FragmentWhoLikedMeBinding>inflateInternal(inflater, R.layout.fragment_who_liked_me, null, false, component);
  }

  public static FragmentWhoLikedMeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhoLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to belong to fragment_who_liked_me.
    return (FragmentWhoLikedMeBinding)bind(component, view, R.layout.fragment_who_liked_me);
  }
}
