/*
 * Offers two ways to get a chat-history row binding: inflate a new tree from
 * R.layout.item_chat_history, or bind a tree that already exists. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding, which creates the concrete subclass, and that subclass's constructor fills
 * the three view fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_chat_history. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView chatImg;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView mReadStatusView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass here passes 0.
   */
  protected ItemChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView chatImg,
      TextView chatName,
      ImageView mReadStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImg = chatImg;
    this.chatName = chatName;
    this.mReadStatusView = mReadStatusView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root. When it is false, root only supplies
    // the layout parameters for the row's root view.
    return ViewDataBinding.<ItemChatHistoryBinding>inflateInternal(inflater, R.layout.item_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This path always inflates without a parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater ignores the layout parameters declared on the row's root,
    // so the container that later adds the row decides its size.
    return ViewDataBinding.<ItemChatHistoryBinding>inflateInternal(inflater, R.layout.item_chat_history, null, false, component);
  }

  public static ItemChatHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_chat_history, so that the binding found for it is
    // this type.
    return (ItemChatHistoryBinding)bind(component, view, R.layout.item_chat_history);
  }
}
