/*
 * Holds typed references to the four named views of the activity_deactivation layout: three
 * TextViews and a OnceLoaderButton. Static factories inflate the layout or attach to an existing
 * view. Each overload without a component takes DataBindingUtil's default component and forwards
 * to its deprecated twin, which passes R.layout.activity_deactivation to ViewDataBinding. The
 * concrete subclass sets every field through the constructor.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public abstract class ActivityDeactivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final OnceLoaderButton keepButton;

  @NonNull
  public final TextView subscription;

  @NonNull
  public final TextView topAppBar;

  /**
   * Takes the four views in field order and forwards the component, root and local field count to
   * ViewDataBinding.
   */
  protected ActivityDeactivationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView description,
      @NonNull OnceLoaderButton keepButton, @NonNull TextView subscription,
      @NonNull TextView topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.keepButton = keepButton;
    this.subscription = subscription;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityDeactivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached root for the caller to place.
    return ViewDataBinding.<ActivityDeactivationBinding>inflateInternal(inflater, R.layout.activity_deactivation, null, false, component);
  }

  @NonNull
  public static ActivityDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout joins root at once. When false, a non-null root
    // supplies only layout params.
    return ViewDataBinding.<ActivityDeactivationBinding>inflateInternal(inflater, R.layout.activity_deactivation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeactivationBinding bind(@NonNull View view) {
    // Binds an already inflated deactivation view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeactivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class, and the cast narrows the result.
    return (ActivityDeactivationBinding)bind(component, view, R.layout.activity_deactivation);
  }
}
