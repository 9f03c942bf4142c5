/*
 * Exposes the two views of item_match_card (likeMatch as a OnceFAB, matchImg as a
 * SimpleDraweeView) and the static entry points that produce a binding. inflate creates the view
 * tree through inflateInternal, bind attaches to an existing one, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The fields are final and set only in
 * the protected constructor, which ItemMatchCardBindingImpl calls with views it has already found.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceFAB;

/**
 * Typed access to the views of R.layout.item_match_card. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemMatchCardBinding extends ViewDataBinding {
  @NonNull
  public final OnceFAB likeMatch;

  @NonNull
  public final SimpleDraweeView matchImg;

  protected ItemMatchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceFAB likeMatch,
      SimpleDraweeView matchImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeMatch = likeMatch;
    this.matchImg = matchImg;
  }

  @NonNull
  public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root right away; in either case root
    // can supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchCardBinding>inflateInternal(inflater, R.layout.item_match_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchCardBinding>inflateInternal(inflater, R.layout.item_match_card, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_match_card. The base bind returns a general
   * binding, which is cast here.
   */
  public static ItemMatchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchCardBinding)bind(component, view, R.layout.item_match_card);
  }
}
