/*
 * Exposes the user profile layout R.layout.activity_user_profil as six typed views and holds no
 * model variable. The views are a CoordinatorLayout root, a RecyclerView, a MaterialToolbar, a
 * settings ImageView with its LinearLayout container, and a TextView. The protected constructor
 * only assigns views that a subclass has found. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrelor.android.R;

public abstract class ActivityUserProfilBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments follow field-name order, so each must match its field by position and type.
   */
  protected ActivityUserProfilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout parentView, RecyclerView profileRecycler, ImageView settings,
      LinearLayout settingsContainer, TextView textView38, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.profileRecycler = profileRecycler;
    this.settings = settings;
    this.settingsContainer = settingsContainer;
    this.textView38 = textView38;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserProfilBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfilBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserProfilBinding>inflateInternal(inflater, R.layout.activity_user_profil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfilBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfilBinding inflate(LayoutInflater inflater, Object component) {
    // No parent: the root is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<ActivityUserProfilBinding>inflateInternal(inflater, R.layout.activity_user_profil, null, false, component);
  }

  @NonNull
  public static ActivityUserProfilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfilBinding bind(@NonNull View view, Object component) {
    // Wraps an existing activity_user_profil tree; the cast relies on the view coming from that
    // layout.
    return (ActivityUserProfilBinding)bind(component, view, R.layout.activity_user_profil);
  }
}
