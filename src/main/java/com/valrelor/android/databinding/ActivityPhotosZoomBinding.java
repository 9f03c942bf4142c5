/*
 * Declares typed handles for the four views of R.layout.activity_photos_zoom and the static ways
 * to create them: the icon text, the caption text, the photo pager and its page indicator. The
 * layout has no variables, so there is no model slot or setter. Every inflate overload reaches
 * inflateInternal with this layout id, using the default component when none is supplied. bind
 * wraps a view that was already inflated from the layout.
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
import androidx.viewpager.widget.ViewPager;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.viewpagerindicator.CirclePageIndicator;

/**
 * Typed access to the views of R.layout.activity_photos_zoom. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityPhotosZoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView mMatchPicturesZoomIconTextView;

  @NonNull
  public final CirclePageIndicator mMatchPicturesZoomViewPagerIndicator;

  @NonNull
  public final TextView mMatchPicturesZoomViewTextView;

  @NonNull
  public final ViewPager mPhotosViewPager;

  /**
   * The subclass passes the views already cast from its mapBindings array; they are stored once
   * and never reassigned.
   */
  protected ActivityPhotosZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mMatchPicturesZoomIconTextView,
      CirclePageIndicator mMatchPicturesZoomViewPagerIndicator,
      TextView mMatchPicturesZoomViewTextView,
      ViewPager mPhotosViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMatchPicturesZoomIconTextView = mMatchPicturesZoomIconTextView;
    this.mMatchPicturesZoomViewPagerIndicator = mMatchPicturesZoomViewPagerIndicator;
    this.mMatchPicturesZoomViewTextView = mMatchPicturesZoomViewTextView;
    this.mPhotosViewPager = mPhotosViewPager;
  }

  @NonNull
  public static ActivityPhotosZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view the parent's layout params
    // without adding it to the parent.
    return ViewDataBinding.<ActivityPhotosZoomBinding>inflateInternal(inflater, R.layout.activity_photos_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotosZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned detached and without layout params from a parent.
    return ViewDataBinding.<ActivityPhotosZoomBinding>inflateInternal(inflater, R.layout.activity_photos_zoom, null, false, component);
  }

  public static ActivityPhotosZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotosZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_photos_zoom inflation; the cast relies on the
    // binding made for that layout id.
    return (ActivityPhotosZoomBinding)bind(component, view, R.layout.activity_photos_zoom);
  }
}
