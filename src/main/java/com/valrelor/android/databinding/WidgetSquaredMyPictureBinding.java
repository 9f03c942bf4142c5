/*
 * Gives typed handles to the five views of R.layout.widget_squared_my_picture, plus static ways to
 * obtain them. The inflate overloads build a fresh view tree through
 * ViewDataBinding.inflateInternal. bind instead attaches to a view already inflated from that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it. The protected constructor is the only place the
 * view fields are set, so a subclass must pass every view in the declared order.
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
 * Typed access to the views of R.layout.widget_squared_my_picture. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class WidgetSquaredMyPictureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mAddPictureRelativeLayout;

  @NonNull
  public final RelativeLayout mContainerSquaredPictureRelativeLayout;

  @NonNull
  public final ImageView mMyPictureDeleteImageView;

  @NonNull
  public final SimpleDraweeView mMyPictureSimpleDraweeView;

  @NonNull
  public final RelativeLayout mPendingRelativeLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views follow in alphabetical order of
   * their field names.
   */
  protected WidgetSquaredMyPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mAddPictureRelativeLayout,
      RelativeLayout mContainerSquaredPictureRelativeLayout,
      ImageView mMyPictureDeleteImageView,
      SimpleDraweeView mMyPictureSimpleDraweeView,
      RelativeLayout mPendingRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddPictureRelativeLayout = mAddPictureRelativeLayout;
    this.mContainerSquaredPictureRelativeLayout = mContainerSquaredPictureRelativeLayout;
    this.mMyPictureDeleteImageView = mMyPictureDeleteImageView;
    this.mMyPictureSimpleDraweeView = mMyPictureSimpleDraweeView;
    this.mPendingRelativeLayout = mPendingRelativeLayout;
  }

  @NonNull
  public static WidgetSquaredMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters for the tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSquaredMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSquaredMyPictureBinding>inflateInternal(inflater, R.layout.widget_squared_my_picture, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSquaredMyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSquaredMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root therefore has no parent, and
    // the layout parameters declared on it are not applied until it is added somewhere.
    return ViewDataBinding.<WidgetSquaredMyPictureBinding>inflateInternal(inflater, R.layout.widget_squared_my_picture, null, false, component);
  }

  public static WidgetSquaredMyPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSquaredMyPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding found for this layout id is narrowed to this class by the cast.
    return (WidgetSquaredMyPictureBinding)bind(component, view, R.layout.widget_squared_my_picture);
  }
}
