/*
 * Gives a typed binding for R.layout.view_picture_upload, exposing its RecyclerView as
 * pictureRecycler. The static inflate methods create the layout and binding through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it. Each
 * overload without a component fetches DataBindingUtil.getDefaultComponent and forwards to the
 * component overload, so all paths meet in those calls.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_picture_upload. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewPictureUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pictureRecycler;

  /**
   * ViewPictureUploadBindingImpl passes slot 1 as pictureRecycler and 0 observable fields.
   */
  protected ViewPictureUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pictureRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureRecycler = pictureRecycler;
  }

  @NonNull
  public static ViewPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewPictureUploadBinding>inflateInternal(inflater, R.layout.view_picture_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPictureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach; the caller places the returned root view.
    return ViewDataBinding.<ViewPictureUploadBinding>inflateInternal(inflater, R.layout.view_picture_upload, null, false, component);
  }

  public static ViewPictureUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPictureUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding bind creates, and the cast to this type relies on it.
    return (ViewPictureUploadBinding)bind(component, view, R.layout.view_picture_upload);
  }
}
