/*
 * Gives typed handles to the two views of R.layout.widget_squared_my_picture_placeholder: the
 * ImageView addPicture and the RelativeLayout containerSquaredPictureRelativeLayout. Callers
 * either inflate a new tree or bind a view already inflated from that layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_squared_my_picture_placeholder. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetSquaredMyPicturePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final RelativeLayout containerSquaredPictureRelativeLayout;

  /**
   * The two views must come in this order. They are stored once and never replaced, so the fields
   * stay tied to the tree this binding was made for.
   */
  protected WidgetSquaredMyPicturePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPicture,
      RelativeLayout containerSquaredPictureRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicture = addPicture;
    this.containerSquaredPictureRelativeLayout = containerSquaredPictureRelativeLayout;
  }

  @NonNull
  public static WidgetSquaredMyPicturePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSquaredMyPicturePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSquaredMyPicturePlaceholderBinding>inflateInternal(inflater, R.layout.widget_squared_my_picture_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSquaredMyPicturePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSquaredMyPicturePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, layout parameters declared on the layout's root are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<WidgetSquaredMyPicturePlaceholderBinding>inflateInternal(inflater, R.layout.widget_squared_my_picture_placeholder, null, false, component);
  }

  public static WidgetSquaredMyPicturePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSquaredMyPicturePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id to this class.
    return (WidgetSquaredMyPicturePlaceholderBinding)bind(component, view, R.layout.widget_squared_my_picture_placeholder);
  }
}
