/*
 * Holds typed references to the seven views of the activity_curated_users_v2 layout. These are a
 * ToolbarView, a RecyclerView, an empty-state container, a OnceFAB, and a OnceLoaderButton inside
 * a FrameLayout, all under a background LinearLayout that is the layout's root. Static factories
 * inflate the layout or attach to an existing view. Each overload without a component fills in
 * DataBindingUtil's default component and defers to its deprecated twin, which hands
 * R.layout.activity_curated_users_v2 to ViewDataBinding. The concrete subclass supplies every view
 * through the constructor.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.libs.ui.toolbar.ToolbarView;
import com.valrelor.android.ui.customview.OnceFAB;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public abstract class ActivityCuratedUsersV2Binding extends ViewDataBinding {
  @NonNull
  public final OnceFAB curatedUserLikeSuccessFAB;

  @NonNull
  public final LinearLayout curatedUsersEmptyContainerLinearLayout;

  @NonNull
  public final RecyclerView curatedUsersRecyclerView;

  @NonNull
  public final LinearLayout mBackgroundLinearLayout;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final OnceLoaderButton vipButton;

  @NonNull
  public final FrameLayout vipButtonLayout;

  /**
   * Receives the views in field order, including the root LinearLayout as mBackgroundLinearLayout,
   * and passes the component, root and local field count to ViewDataBinding.
   */
  protected ActivityCuratedUsersV2Binding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull OnceFAB curatedUserLikeSuccessFAB,
      @NonNull LinearLayout curatedUsersEmptyContainerLinearLayout,
      @NonNull RecyclerView curatedUsersRecyclerView,
      @NonNull LinearLayout mBackgroundLinearLayout, @NonNull ToolbarView toolbarView,
      @NonNull OnceLoaderButton vipButton, @NonNull FrameLayout vipButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curatedUserLikeSuccessFAB = curatedUserLikeSuccessFAB;
    this.curatedUsersEmptyContainerLinearLayout = curatedUsersEmptyContainerLinearLayout;
    this.curatedUsersRecyclerView = curatedUsersRecyclerView;
    this.mBackgroundLinearLayout = mBackgroundLinearLayout;
    this.toolbarView = toolbarView;
    this.vipButton = vipButton;
    this.vipButtonLayout = vipButtonLayout;
  }

  @NonNull
  public static ActivityCuratedUsersV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCuratedUsersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stands alone until the caller installs it.
    return ViewDataBinding.<ActivityCuratedUsersV2Binding>inflateInternal(inflater, R.layout.activity_curated_users_v2, null, false, component);
  }

  @NonNull
  public static ActivityCuratedUsersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCuratedUsersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once. False uses a non-null root only for
    // layout params.
    return ViewDataBinding.<ActivityCuratedUsersV2Binding>inflateInternal(inflater, R.layout.activity_curated_users_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCuratedUsersV2Binding bind(@NonNull View view) {
    // Binds an already inflated curated-users view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCuratedUsersV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that matches this layout, and the cast narrows the
    // result.
    return (ActivityCuratedUsersV2Binding)bind(component, view, R.layout.activity_curated_users_v2);
  }
}
