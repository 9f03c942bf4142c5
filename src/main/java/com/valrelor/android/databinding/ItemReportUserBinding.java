/*
 * Exposes the single OnceLoaderButton of the item_report_user layout, obtained either by inflating
 * the layout or by binding a view tree already built from it. The three-argument and one-argument
 * inflate calls and the one-argument bind call each forward with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads that take a component therefore
 * do the actual work through ViewDataBinding.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.item_report_user. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemReportUserBinding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton btnReport;

  /**
   * Receives btnReport already found by the subclass, which passes 0 for _localFieldCount because
   * nothing in this layout is observed.
   */
  protected ItemReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton btnReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
  }

  @NonNull
  public static ItemReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportUserBinding>inflateInternal(inflater, R.layout.item_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemReportUserBinding>inflateInternal(inflater, R.layout.item_report_user, null, false, component);
  }

  public static ItemReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_report_user tree; the layout id passed here decides which
    // binding class the library returns for the cast.
    return (ItemReportUserBinding)bind(component, view, R.layout.item_report_user);
  }
}
