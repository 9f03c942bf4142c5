/*
 * Gives typed access to the nine views of the activity_video_call layout and creates or attaches
 * the binding object for it. The inflate overloads inflate the layout and build the binding in one
 * step, and the bind overloads wrap a view tree that is already inflated. Every path ends in
 * ViewDataBinding with R.layout.activity_video_call. ActivityVideoCallBindingImpl supplies the
 * view references through the protected constructor, so the final fields are set before any caller
 * receives the binding.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.activity_video_call. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCycleCameraImageView;

  @NonNull
  public final ImageView mHangupImageView;

  @NonNull
  public final View mMeRevealView;

  @NonNull
  public final RelativeLayout mMiniPictureRelativeLayout;

  @NonNull
  public final ImageView mPauseMicImageView;

  @NonNull
  public final SimpleDraweeView mPictureOtherUserSimpleDraweeView;

  @NonNull
  public final FrameLayout mPublisherContainer;

  @NonNull
  public final FrameLayout mSubscriberContainer;

  @NonNull
  public final View mTranslucentView;

  /**
   * Receives views that the subclass has already found in the inflated tree and stores them in the
   * final fields. _localFieldCount is the number of observable fields the binding watches; the
   * subclass passes 0.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCycleCameraImageView,
      ImageView mHangupImageView,
      View mMeRevealView,
      RelativeLayout mMiniPictureRelativeLayout,
      ImageView mPauseMicImageView,
      SimpleDraweeView mPictureOtherUserSimpleDraweeView,
      FrameLayout mPublisherContainer,
      FrameLayout mSubscriberContainer,
      View mTranslucentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCycleCameraImageView = mCycleCameraImageView;
    this.mHangupImageView = mHangupImageView;
    this.mMeRevealView = mMeRevealView;
    this.mMiniPictureRelativeLayout = mMiniPictureRelativeLayout;
    this.mPauseMicImageView = mPauseMicImageView;
    this.mPictureOtherUserSimpleDraweeView = mPictureOtherUserSimpleDraweeView;
    this.mPublisherContainer = mPublisherContainer;
    this.mSubscriberContainer = mSubscriberContainer;
    this.mTranslucentView = mTranslucentView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters for the top view. When attachToRoot is
    // also true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  public static ActivityVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the top view of an activity_video_call tree that is already inflated. The
    // result of ViewDataBinding.bind is cast to this type.
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
