/*
 * Typed view holder for activity_signup_v2. It holds a root ConstraintLayout, a back button, an
 * image, the FragmentContainerView navHostFragment, and a progress bar inside its own layout. The
 * constructor stores these references, which ActivitySignupV2BindingImpl supplies. The static
 * inflate and bind methods resolve to R.layout.activity_signup_v2, and overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valrelor.android.R;

public abstract class ActivitySignupV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView28;

  /**
   * This is the layout's root, taken from slot 0 by the subclass, so it is the view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout mMainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  /**
   * Views arrive in alphabetical order of field name. The subclass passes _localFieldCount 0
   * because nothing in this layout is observed.
   */
  protected ActivitySignupV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView imageView28, ConstraintLayout mMainLayout,
      FragmentContainerView navHostFragment, ProgressBar progressBar,
      ConstraintLayout progressBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageView28 = imageView28;
    this.mMainLayout = mMainLayout;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
  }

  @NonNull
  public static ActivitySignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySignupV2Binding>inflateInternal(inflater, R.layout.activity_signup_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until it is attached.
    return ViewDataBinding.<ActivitySignupV2Binding>inflateInternal(inflater, R.layout.activity_signup_v2, null, false, component);
  }

  public static ActivitySignupV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_signup_v2 layout.
    return (ActivitySignupV2Binding)bind(component, view, R.layout.activity_signup_v2);
  }
}
