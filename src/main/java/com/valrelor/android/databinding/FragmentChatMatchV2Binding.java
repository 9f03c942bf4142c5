/*
 * Holds the thirteen views of R.layout.fragment_chat_match_v2: a message list, a typing indicator,
 * two notification rows, image and send buttons, and an OnceChatEditText for the outgoing text.
 * Static factories either inflate that layout or bind an existing view of it; every inflate
 * overload funnels into ViewDataBinding.inflateInternal and every bind overload funnels into
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike the other fields, mChatContainerLinearLayout is
 * the layout's root view.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceChatEditText;

/**
 * Typed access to the views of R.layout.fragment_chat_match_v2. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentChatMatchV2Binding extends ViewDataBinding {
  /**
   * Filled from slot 10 of the mapped views, not from slot 0, even though it is the first
   * parameter.
   */
  @NonNull
  public final ImageView mCallImageView;

  @NonNull
  public final ImageView mCallInAppNotifImageView;

  @NonNull
  public final TextView mCallInAppNotifTextView;

  @NonNull
  public final ImageView mChatCallImageView;

  @NonNull
  public final LinearLayout mChatCallLinearLayout;

  @NonNull
  public final TextView mChatCallTextView;

  /**
   * The root of the layout: FragmentChatMatchV2BindingImpl fills it from slot 0, so this field and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout mChatContainerLinearLayout;

  @NonNull
  public final LinearLayout mChatInAppNotificationLinearLayout;

  /**
   * Taken from slot 1, the first id listed in the implementation's table.
   */
  @NonNull
  public final RecyclerView mChatRecyclerView;

  /**
   * Typed as the app's own OnceChatEditText, so the cast in the implementation only succeeds if
   * the layout declares that class for this id.
   */
  @NonNull
  public final OnceChatEditText mMessageToSendEditText;

  @NonNull
  public final ImageView mPickImageImageView;

  @NonNull
  public final ImageView mSendMessageImageView;

  @NonNull
  public final TextView mTypingTextView;

  /**
   * The thirteen view parameters follow field order, which differs from the slot order used to
   * find them; the subclass passes 0 for _localFieldCount.
   */
  protected FragmentChatMatchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCallImageView,
      ImageView mCallInAppNotifImageView,
      TextView mCallInAppNotifTextView,
      ImageView mChatCallImageView,
      LinearLayout mChatCallLinearLayout,
      TextView mChatCallTextView,
      LinearLayout mChatContainerLinearLayout,
      LinearLayout mChatInAppNotificationLinearLayout,
      RecyclerView mChatRecyclerView,
      OnceChatEditText mMessageToSendEditText,
      ImageView mPickImageImageView,
      ImageView mSendMessageImageView,
      TextView mTypingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCallImageView = mCallImageView;
    this.mCallInAppNotifImageView = mCallInAppNotifImageView;
    this.mCallInAppNotifTextView = mCallInAppNotifTextView;
    this.mChatCallImageView = mChatCallImageView;
    this.mChatCallLinearLayout = mChatCallLinearLayout;
    this.mChatCallTextView = mChatCallTextView;
    this.mChatContainerLinearLayout = mChatContainerLinearLayout;
    this.mChatInAppNotificationLinearLayout = mChatInAppNotificationLinearLayout;
    this.mChatRecyclerView = mChatRecyclerView;
    this.mMessageToSendEditText = mMessageToSendEditText;
    this.mPickImageImageView = mPickImageImageView;
    this.mSendMessageImageView = mSendMessageImageView;
    this.mTypingTextView = mTypingTextView;
  }

  /**
   * If attachToRoot is true the tree is added to root; otherwise root, which may be null, only
   * shapes the layout parameters.
   */
  @NonNull
  public static FragmentChatMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id and the untyped component to inflateInternal, which returns the concrete
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentChatMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMatchV2Binding>inflateInternal(inflater, R.layout.fragment_chat_match_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentChatMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for the parent arguments.
   */
  @NonNull
  @Deprecated
  public static FragmentChatMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMatchV2Binding>inflateInternal(inflater, R.layout.fragment_chat_match_v2, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast in the overload below expects
   * R.layout.fragment_chat_match_v2.
   */
  public static FragmentChatMatchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static FragmentChatMatchV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatMatchV2Binding)bind(component, view, R.layout.fragment_chat_match_v2);
  }
}
