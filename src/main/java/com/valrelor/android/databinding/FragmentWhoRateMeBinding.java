/*
 * Binds the fragment_who_rate_me layout, which has no variables. A relative layout, a linear
 * layout, a SimpleDraweeView, a recycler and a swipe-refresh layout are exposed as public final
 * fields. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, and supply DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public abstract class FragmentWhoRateMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mContainerEmptyRating;

  @NonNull
  public final RelativeLayout mContainerWhoRateMe;

  @NonNull
  public final SimpleDraweeView mNoRatingPlaceholderSimpleDraweeView;

  @NonNull
  public final RecyclerView mWhoRateMeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mWhoRateMeSwipeRefreshLayout;

  /**
   * Each field is assigned once from views resolved by the concrete binding, so the references
   * stay fixed for the binding's life.
   */
  protected FragmentWhoRateMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContainerEmptyRating, RelativeLayout mContainerWhoRateMe,
      SimpleDraweeView mNoRatingPlaceholderSimpleDraweeView, RecyclerView mWhoRateMeRecyclerView,
      SwipeRefreshLayout mWhoRateMeSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainerEmptyRating = mContainerEmptyRating;
    this.mContainerWhoRateMe = mContainerWhoRateMe;
    this.mNoRatingPlaceholderSimpleDraweeView = mNoRatingPlaceholderSimpleDraweeView;
    this.mWhoRateMeRecyclerView = mWhoRateMeRecyclerView;
    this.mWhoRateMeSwipeRefreshLayout = mWhoRateMeSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentWhoRateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhoRateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that performs the inflation for the one above it.
    return ViewDataBinding.<FragmentWhoRateMeBinding>inflateInternal(inflater, R.layout.fragment_who_rate_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhoRateMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhoRateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached.
    return ViewDataBinding.<FragmentWhoRateMeBinding>inflateInternal(inflater, R.layout.fragment_who_rate_me, null, false, component);
  }

  public static FragmentWhoRateMeBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhoRateMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_who_rate_me.
    return (FragmentWhoRateMeBinding)bind(component, view, R.layout.fragment_who_rate_me);
  }
}
