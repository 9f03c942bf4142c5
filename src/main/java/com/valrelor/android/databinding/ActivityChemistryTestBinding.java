/*
 * Holds typed references to the seven views of the activity_chemistry_test layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each overload without a component looks up DataBindingUtil's default component and forwards to
 * its deprecated twin that takes one. That twin passes the layout id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass supplies the views through the constructor, so
 * each final field is set once, before any caller can read it.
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

public abstract class ActivityChemistryTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final FragmentContainerView hostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the views in field order and passes the component, root view and local field count
   * straight to ViewDataBinding. The only caller shown is the concrete subclass, which passes 0
   * for the field count and reads the views out of its mapped bindings array.
   */
  protected ActivityChemistryTestBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backButton, @NonNull ImageButton close,
      @NonNull FragmentContainerView hostFragment, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBarLayout, @NonNull ImageView progressIcon,
      @NonNull ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.close = close;
    this.hostFragment = hostFragment;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.progressIcon = progressIcon;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityChemistryTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChemistryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no
    // ViewGroup and the caller must attach it, for instance as an activity's content view.
    return ViewDataBinding.<ActivityChemistryTestBinding>inflateInternal(inflater, R.layout.activity_chemistry_test, null, false, component);
  }

  @NonNull
  public static ActivityChemistryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only supplies layout params, and the caller still owns attaching the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChemistryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChemistryTestBinding>inflateInternal(inflater, R.layout.activity_chemistry_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChemistryTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChemistryTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match this layout to its concrete binding class for the
    // given view, and the cast narrows the result to this type.
    return (ActivityChemistryTestBinding)bind(component, view, R.layout.activity_chemistry_test);
  }
}
