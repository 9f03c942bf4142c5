/*
 * Abstract data-binding class for the activity_agreement layout. It holds final references to four
 * views: the loader button, two text views and a toolbar. Its static entry points either inflate
 * the layout or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_agreement, and bind ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton continueButton;

  @NonNull
  public final TextView deactivation;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Protected, so it is reached through a subclass such as ActivityAgreementBindingImpl. That
   * subclass passes 0 for the local field count, plus the four views it found.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton continueButton, TextView deactivation, TextView description,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.deactivation = deactivation;
    this.description = description;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_agreement, since bind looks up the binding by
    // that layout id.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
