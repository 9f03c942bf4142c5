/*
 * Gives typed fields for the six views of the v2 sign-in layout, plus static entry points that
 * either inflate that layout or wrap a view already inflated from it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_signin_v2, and both bind overloads end
 * in the base bind, so the concrete object returned comes from the data binding library, not from
 * this class.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.fragment_signin_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentSigninV2Binding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton facebookOnceTextCenteredButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View insetTrick;

  @NonNull
  public final OnceLoaderButton phoneOnceTextCenteredButton;

  @NonNull
  public final ImageButton signInBackButton;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the shown
   * subclass passes 0.
   */
  protected FragmentSigninV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton facebookOnceTextCenteredButton,
      ImageView imageView3,
      View insetTrick,
      OnceLoaderButton phoneOnceTextCenteredButton,
      ImageButton signInBackButton,
      VideoView videoView) {
    // The base constructor has to run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookOnceTextCenteredButton = facebookOnceTextCenteredButton;
    this.imageView3 = imageView3;
    this.insetTrick = insetTrick;
    this.phoneOnceTextCenteredButton = phoneOnceTextCenteredButton;
    this.signInBackButton = signInBackButton;
    this.videoView = videoView;
  }

  /**
   * Uses the default binding component, which stays null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentSigninV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and true
   * also adds the inflated view to root.
   */
  @NonNull
  @Deprecated
  public static FragmentSigninV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninV2Binding>inflateInternal(inflater, R.layout.fragment_signin_v2, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller has to add the root view itself.
   */
  @NonNull
  public static FragmentSigninV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninV2Binding>inflateInternal(inflater, R.layout.fragment_signin_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_signin_v2 instead of inflating a new one.
   */
  public static FragmentSigninV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, which is narrowed
    // here to this type.
    return (FragmentSigninV2Binding)bind(component, view, R.layout.fragment_signin_v2);
  }
}
