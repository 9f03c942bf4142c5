/*
 * Holds typed references to the six views of item_user_like_card: the MaterialCardView card, three
 * ImageViews and two TextViews. Callers get an instance from an inflate overload, which creates
 * the views from R.layout.item_user_like_card, or from bind, which wraps an existing tree. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the ones with it, which call into ViewDataBinding.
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

import com.google.android.material.card.MaterialCardView;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_user_like_card. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemUserLikeCardBinding extends ViewDataBinding {
  /**
   * The card is the layout's root view; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView greenDot;

  @NonNull
  public final ImageView reaction;

  @NonNull
  public final TextView txtLine1;

  @NonNull
  public final TextView txtLine2;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Parameters come in the order the fields are declared, not the order of the mapped slots, so a
   * subclass must match this list exactly.
   */
  protected ItemUserLikeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card,
      ImageView greenDot,
      ImageView reaction,
      TextView txtLine1,
      TextView txtLine2,
      ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.greenDot = greenDot;
    this.reaction = reaction;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static ItemUserLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by both inflate paths that take a parent, so a change here affects every inflation
    // that is attached to or sized by a parent.
    return ViewDataBinding.<ItemUserLikeCardBinding>inflateInternal(inflater, R.layout.item_user_like_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikeCardBinding>inflateInternal(inflater, R.layout.item_user_like_card, null, false, component);
  }

  public static ItemUserLikeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLikeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the typed binding for a view whose tree is item_user_like_card; the cast depends on
    // the library choosing the class by that layout id.
    return (ItemUserLikeCardBinding)bind(component, view, R.layout.item_user_like_card);
  }
}
