/*
 * Holds typed references to the 16 views of the activity_chat_request layout and offers static
 * ways to obtain that holder by inflating the layout or wrapping an already inflated tree. Each
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_chat_request, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * ActivityChatRequestBindingImpl finds the views and feeds them to the protected constructor,
 * which fixes each final field once.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Abstract so callers depend only on the view fields; the subclass handles rebind state.
 */
public abstract class ActivityChatRequestBinding extends ViewDataBinding {
  /**
   * The accept and decline buttons are the two fields typed with the app's own OnceLoaderButton.
   */
  @NonNull
  public final OnceLoaderButton acceptChatRequest;

  @NonNull
  public final TextView acceptTxt;

  @NonNull
  public final TextView closeBy;

  @NonNull
  public final OnceLoaderButton declineChatRequest;

  @NonNull
  public final FlexboxLayout flexHobbies;

  @NonNull
  public final FlexboxLayout flexTravels;

  @NonNull
  public final TextView heyMsg;

  @NonNull
  public final LinearLayout hobbiesContainer;

  /**
   * Here R.id.image is an ImageView, whereas the charm layout uses the same id for a LinearLayout.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout insetTrick;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView personality;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final LinearLayout travelsContainer;

  /**
   * Despite the Txt suffix in its name, this field holds a LinearLayoutCompat container, not a
   * TextView.
   */
  @NonNull
  public final LinearLayoutCompat usernameDistanceTxt;

  /**
   * Parameters follow alphabetical field order, which the subclass's casts must match; a mismatch
   * stores the wrong view or throws ClassCastException.
   */
  protected ActivityChatRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton acceptChatRequest, TextView acceptTxt, TextView closeBy,
      OnceLoaderButton declineChatRequest, FlexboxLayout flexHobbies, FlexboxLayout flexTravels,
      TextView heyMsg, LinearLayout hobbiesContainer, ImageView image, LinearLayout insetTrick,
      TextView name, ImageView personality, TextView textView54, TextView textView56,
      LinearLayout travelsContainer, LinearLayoutCompat usernameDistanceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptChatRequest = acceptChatRequest;
    this.acceptTxt = acceptTxt;
    this.closeBy = closeBy;
    this.declineChatRequest = declineChatRequest;
    this.flexHobbies = flexHobbies;
    this.flexTravels = flexTravels;
    this.heyMsg = heyMsg;
    this.hobbiesContainer = hobbiesContainer;
    this.image = image;
    this.insetTrick = insetTrick;
    this.name = name;
    this.personality = personality;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.travelsContainer = travelsContainer;
    this.usernameDistanceTxt = usernameDistanceTxt;
  }

  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, if given, supplies the top view's layout params; attachToRoot controls whether the
    // tree is also added to it.
    return ViewDataBinding.<ActivityChatRequestBinding>inflateInternal(inflater, R.layout.activity_chat_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<ActivityChatRequestBinding>inflateInternal(inflater, R.layout.activity_chat_request, null, false, component);
  }

  public static ActivityChatRequestBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_chat_request.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to this layout's binding type.
    return (ActivityChatRequestBinding)bind(component, view, R.layout.activity_chat_request);
  }
}
