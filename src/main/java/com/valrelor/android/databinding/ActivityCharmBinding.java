/*
 * Holds typed references to the views of the activity_charm layout and offers static ways to get
 * such a holder. It can inflate the layout fresh or wrap a view tree already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_charm, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: the object actually returned is a
 * concrete subclass such as ActivityCharmBindingImpl, whose constructor finds each view and passes
 * it to the protected constructor here. The public final fields are therefore set once and never
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Callers depend only on the view fields declared here, while the subclass supplies the dirty-flag
 * bookkeeping that ViewDataBinding requires.
 */
public abstract class ActivityCharmBinding extends ViewDataBinding {
  /**
   * This field and declineChatRequest are the only ones typed with the app's own OnceLoaderButton;
   * every other field is a platform, ConstraintLayout or Flexbox view.
   */
  @NonNull
  public final OnceLoaderButton acceptChatRequest;

  @NonNull
  public final TextView acceptTxt;

  @NonNull
  public final ImageView charmArchetype;

  @NonNull
  public final TextView closeBy;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final OnceLoaderButton declineChatRequest;

  /**
   * FlexboxLayout wraps its children onto further rows when they overflow the width; the hobbies
   * and travels sections each hold one.
   */
  @NonNull
  public final FlexboxLayout flexHobbies;

  @NonNull
  public final FlexboxLayout flexTravels;

  @NonNull
  public final TextView heyMsg;

  @NonNull
  public final LinearLayout hobbiesContainer;

  /**
   * Here R.id.image is a LinearLayout, while the chat-request layout uses the same id for an
   * ImageView, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final LinearLayout image;

  @NonNull
  public final ImageView imageCharm;

  @NonNull
  public final ImageView imageMe;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final LinearLayout insetTrick;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final ImageView meArchetype;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final LinearLayout travelsContainer;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must cast its bindings
   * array entries in exactly this order. A mismatch would store the wrong view or fail with
   * ClassCastException in the subclass. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ActivityCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton acceptChatRequest, TextView acceptTxt, ImageView charmArchetype,
      TextView closeBy, ConstraintLayout constraintLayout3, OnceLoaderButton declineChatRequest,
      FlexboxLayout flexHobbies, FlexboxLayout flexTravels, TextView heyMsg,
      LinearLayout hobbiesContainer, LinearLayout image, ImageView imageCharm, ImageView imageMe,
      ImageView imageView47, LinearLayout insetTrick, LinearLayout linearLayout15,
      ImageView meArchetype, TextView textView54, TextView textView56,
      LinearLayout travelsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptChatRequest = acceptChatRequest;
    this.acceptTxt = acceptTxt;
    this.charmArchetype = charmArchetype;
    this.closeBy = closeBy;
    this.constraintLayout3 = constraintLayout3;
    this.declineChatRequest = declineChatRequest;
    this.flexHobbies = flexHobbies;
    this.flexTravels = flexTravels;
    this.heyMsg = heyMsg;
    this.hobbiesContainer = hobbiesContainer;
    this.image = image;
    this.imageCharm = imageCharm;
    this.imageMe = imageMe;
    this.imageView47 = imageView47;
    this.insetTrick = insetTrick;
    this.linearLayout15 = linearLayout15;
    this.meArchetype = meArchetype;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.travelsContainer = travelsContainer;
  }

  @NonNull
  public static ActivityCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller needs none of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, LayoutInflater uses it to build layout params for the top view even
    // if attachToRoot is false; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<ActivityCharmBinding>inflateInternal(inflater, R.layout.activity_charm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view gets no container layout params, and the caller must attach the
    // root itself.
    return ViewDataBinding.<ActivityCharmBinding>inflateInternal(inflater, R.layout.activity_charm, null, false, component);
  }

  public static ActivityCharmBinding bind(@NonNull View view) {
    // For a view already inflated from activity_charm, for example by setContentView, rather than
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharmBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (ActivityCharmBinding)bind(component, view, R.layout.activity_charm);
  }
}
