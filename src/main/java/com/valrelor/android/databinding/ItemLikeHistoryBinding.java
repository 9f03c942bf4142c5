/*
 * Offers typed access to the image and name views of the like-history row. Callers either inflate
 * R.layout.item_like_history or bind a tree that already exists. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding to create the concrete binding. That binding's constructor sets likeImg and
 * likeName once, from the views it found in the tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_like_history. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemLikeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView likeImg;

  @NonNull
  public final TextView likeName;

  /**
   * likeImg and likeName are kept exactly as passed, in this order. _localFieldCount goes to
   * ViewDataBinding, where it sizes the table of observed fields.
   */
  protected ItemLikeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView likeImg,
      TextView likeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeImg = likeImg;
    this.likeName = likeName;
  }

  @NonNull
  public static ItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemLikeHistoryBinding>inflateInternal(inflater, R.layout.item_like_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the row's root are dropped, so the container that
    // adds the row decides its size.
    return ViewDataBinding.<ItemLikeHistoryBinding>inflateInternal(inflater, R.layout.item_like_history, null, false, component);
  }

  public static ItemLikeHistoryBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_like_history, so the binding found for it is this
    // type.
    return (ItemLikeHistoryBinding)bind(component, view, R.layout.item_like_history);
  }
}
