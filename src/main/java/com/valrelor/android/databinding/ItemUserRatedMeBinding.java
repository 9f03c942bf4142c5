/*
 * Provides fixed references to the picture, name, rated-you text and time views of
 * item_user_rated_me. An instance comes from inflate, which builds the layout, or from bind, which
 * wraps an existing tree. In both cases the overloads without a component add
 * DataBindingUtil.getDefaultComponent() and pass through ViewDataBinding with
 * R.layout.item_user_rated_me, where the concrete subclass for that layout sets the fields.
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
 * Typed access to the views of R.layout.item_user_rated_me. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemUserRatedMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ratedYou;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPicture;

  /**
   * Arguments must follow this declaration order; the subclass passes ratedYou, time, userName and
   * userPicture from slots 3, 4, 2 and 1.
   */
  protected ItemUserRatedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratedYou,
      TextView time,
      TextView userName,
      ImageView userPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratedYou = ratedYou;
    this.time = time;
    this.userName = userName;
    this.userPicture = userPicture;
  }

  @NonNull
  public static ItemUserRatedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the returned binding still
    // describes the layout's own views, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRatedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserRatedMeBinding>inflateInternal(inflater, R.layout.item_user_rated_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRatedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRatedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserRatedMeBinding>inflateInternal(inflater, R.layout.item_user_rated_me, null, false, component);
  }

  public static ItemUserRatedMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRatedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding class tied to item_user_rated_me over view; the cast assumes view came
    // from that layout.
    return (ItemUserRatedMeBinding)bind(component, view, R.layout.item_user_rated_me);
  }
}
