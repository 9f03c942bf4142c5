/*
 * Gives typed handles to the delete ImageView, the Fresco SimpleDraweeView and the RelativeLayout
 * in the widget_squared_my_picture_2 layout, with factories that produce the binding. inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to a root
 * inflated elsewhere. Either way, the three final fields are filled once by the constructor.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(), so they match the
 * deprecated overloads called with the default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.widget_squared_my_picture_2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetSquaredMyPicture2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView mMyPictureDeleteImageView;

  /**
   * A Fresco view from com.facebook.drawee, so images are set through its own controller and URI
   * calls rather than plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView mMyPictureSimpleDraweeView;

  @NonNull
  public final RelativeLayout pendingRelativeLayout;

  /**
   * The concrete subclass supplies the three views already cast, plus its observed field count;
   * the parameter order must match the field assignments below.
   */
  protected WidgetSquaredMyPicture2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mMyPictureDeleteImageView,
      SimpleDraweeView mMyPictureSimpleDraweeView,
      RelativeLayout pendingRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMyPictureDeleteImageView = mMyPictureDeleteImageView;
    this.mMyPictureSimpleDraweeView = mMyPictureSimpleDraweeView;
    this.pendingRelativeLayout = pendingRelativeLayout;
  }

  @NonNull
  public static WidgetSquaredMyPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root a source of layout params only; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSquaredMyPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSquaredMyPicture2Binding>inflateInternal(inflater, R.layout.widget_squared_my_picture_2, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSquaredMyPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root starts without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSquaredMyPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSquaredMyPicture2Binding>inflateInternal(inflater, R.layout.widget_squared_my_picture_2, null, false, component);
  }

  public static WidgetSquaredMyPicture2Binding bind(@NonNull View view) {
    // view must be the root of an inflated widget_squared_my_picture_2 layout; bind performs no
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSquaredMyPicture2Binding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSquaredMyPicture2Binding)bind(component, view, R.layout.widget_squared_my_picture_2);
  }
}
