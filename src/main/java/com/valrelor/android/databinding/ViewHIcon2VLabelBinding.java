/*
 * Gives typed references to the two labels and the left and right icons of view_h_icon_2_v_label.
 * Callers get an instance from inflate, which creates the views from
 * R.layout.view_h_icon_2_v_label, or from bind, which wraps views already created from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding so the subclass for that layout id fills the fields.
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
 * Typed access to the views of R.layout.view_h_icon_2_v_label. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewHIcon2VLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * A subclass passes the four views in this declaration order, labelDesc first; swapping two
   * arguments of the same type would compile but attach each field to the wrong view.
   */
  protected ViewHIcon2VLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelDesc,
      TextView labelTitle,
      ImageView leftIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelDesc = labelDesc;
    this.labelTitle = labelTitle;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ViewHIcon2VLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHIcon2VLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that accept a parent lead here, so root and attachToRoot keep their
    // LayoutInflater meaning: with false, root lends layout parameters only.
    return ViewDataBinding.<ViewHIcon2VLabelBinding>inflateInternal(inflater, R.layout.view_h_icon_2_v_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHIcon2VLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHIcon2VLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHIcon2VLabelBinding>inflateInternal(inflater, R.layout.view_h_icon_2_v_label, null, false, component);
  }

  public static ViewHIcon2VLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHIcon2VLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from view_h_icon_2_v_label, since that layout id
    // selects the binding class.
    return (ViewHIcon2VLabelBinding)bind(component, view, R.layout.view_h_icon_2_v_label);
  }
}
