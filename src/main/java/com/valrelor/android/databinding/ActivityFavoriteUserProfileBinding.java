/*
 * Static methods create this binding either by inflating R.layout.activity_favorite_user_profile
 * or by wrapping a view already inflated from it. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component, and those delegate to ViewDataBinding,
 * whose mapper picks the concrete subclass by layout id.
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
 * Typed access to the views of R.layout.activity_favorite_user_profile. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityFavoriteUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mFavoriteProfilesRecyclerView;

  /**
   * Called only by the concrete subclass, which supplies the view taken from its slot array and
   * the number of observed fields.
   */
  protected ActivityFavoriteUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mFavoriteProfilesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFavoriteProfilesRecyclerView = mFavoriteProfilesRecyclerView;
  }

  @NonNull
  public static ActivityFavoriteUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFavoriteUserProfileBinding>inflateInternal(inflater, R.layout.activity_favorite_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityFavoriteUserProfileBinding>inflateInternal(inflater, R.layout.activity_favorite_user_profile, null, false, component);
  }

  public static ActivityFavoriteUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, so the view must have been inflated
    // from this layout.
    return (ActivityFavoriteUserProfileBinding)bind(component, view, R.layout.activity_favorite_user_profile);
  }
}
