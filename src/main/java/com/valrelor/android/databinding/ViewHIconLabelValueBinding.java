/*
 * Gives a typed binding for R.layout.view_h_icon_label_value. The static inflate methods build the
 * layout and its binding through ViewDataBinding.inflateInternal, and the bind methods attach a
 * binding to a view already inflated from that layout. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent and delegates to the matching component overload, so both
 * paths end in the same call. A subclass resolves the three views and passes them to the protected
 * constructor.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_h_icon_label_value. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewHIconLabelValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView viewIcon;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the view arguments
   * must already be found in the inflated layout; ViewHIconLabelValueBindingImpl passes 0 and
   * slots 2, 3, 1.
   */
  protected ViewHIconLabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      TextView value,
      ImageView viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
    this.viewIcon = viewIcon;
  }

  @NonNull
  public static ViewHIconLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHIconLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ViewHIconLabelValueBinding>inflateInternal(inflater, R.layout.view_h_icon_label_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHIconLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHIconLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewHIconLabelValueBinding>inflateInternal(inflater, R.layout.view_h_icon_label_value, null, false, component);
  }

  public static ViewHIconLabelValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHIconLabelValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding created for view is of this type, which the cast relies
    // on.
    return (ViewHIconLabelValueBinding)bind(component, view, R.layout.view_h_icon_label_value);
  }
}
