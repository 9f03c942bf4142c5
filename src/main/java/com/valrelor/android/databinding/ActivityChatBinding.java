/*
 * Holds typed references to the 14 views of the activity_chat layout and offers static ways to
 * build that holder by inflating the layout or wrapping an existing tree. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_chat, and the shorter overloads add DataBindingUtil.getDefaultComponent(). A
 * concrete subclass such as ActivityChatBindingImpl finds the views and passes them to the
 * protected constructor, which assigns each final field exactly once.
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
 * Abstract so callers see only the view fields; change tracking lives in the subclass.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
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
   * Unlike the other fields this is the layout's root view: the subclass fills it from
   * bindings[0], so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mChatContainerLinearLayout;

  @NonNull
  public final LinearLayout mChatInAppNotificationLinearLayout;

  /**
   * This class gives the RecyclerView no adapter or layout manager; whatever holds this binding
   * sets them up.
   */
  @NonNull
  public final RecyclerView mChatRecyclerView;

  /**
   * Typed as the app's OnceChatEditText rather than a plain EditText, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final OnceChatEditText mMessageToSendEditText;

  @NonNull
  public final ImageView mPickImageImageView;

  @NonNull
  public final LinearLayout mSendLinearLayout;

  @NonNull
  public final ImageView mSendMessageImageView;

  @NonNull
  public final TextView mTypingTextView;

  /**
   * Parameters are in alphabetical order of field name and must line up with the subclass's casts
   * of bindings[11], bindings[4] and so on. Reordering one side alone would assign the wrong view
   * or throw ClassCastException.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCallImageView, ImageView mCallInAppNotifImageView,
      TextView mCallInAppNotifTextView, ImageView mChatCallImageView,
      LinearLayout mChatCallLinearLayout, TextView mChatCallTextView,
      LinearLayout mChatContainerLinearLayout, LinearLayout mChatInAppNotificationLinearLayout,
      RecyclerView mChatRecyclerView, OnceChatEditText mMessageToSendEditText,
      ImageView mPickImageImageView, LinearLayout mSendLinearLayout,
      ImageView mSendMessageImageView, TextView mTypingTextView) {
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
    this.mSendLinearLayout = mSendLinearLayout;
    this.mSendMessageImageView = mSendMessageImageView;
    this.mTypingTextView = mTypingTextView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the top view its layout params; attachToRoot decides whether the tree
    // is also added to it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root to a container or window
    // itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_chat instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the superclass to this layout's type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
