/*
 * Gives typed access to the two OnceMatchCardViewLayout cards of the card_new_history_header
 * layout and creates or attaches its binding. The inflate overloads inflate the layout and build
 * the binding, and the bind overloads wrap an inflated tree. All of them hand
 * R.layout.card_new_history_header to ViewDataBinding. CardNewHistoryHeaderBindingImpl passes both
 * cards to the protected constructor, so the fields are set before the binding is returned.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceMatchCardViewLayout;

/**
 * Typed access to the views of R.layout.card_new_history_header. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class CardNewHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final OnceMatchCardViewLayout cardMatchNow;

  @NonNull
  public final OnceMatchCardViewLayout cardMatchTomorrow;

  /**
   * Stores the two card views found by the subclass. _localFieldCount is the number of observable
   * fields watched, and the subclass passes 0.
   */
  protected CardNewHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceMatchCardViewLayout cardMatchNow,
      OnceMatchCardViewLayout cardMatchTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMatchNow = cardMatchNow;
    this.cardMatchTomorrow = cardMatchTomorrow;
  }

  @NonNull
  public static CardNewHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardNewHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the top view. attachToRoot decides whether the inflated
    // tree is added to root; a null root leaves it unattached.
    return ViewDataBinding.<CardNewHistoryHeaderBinding>inflateInternal(inflater, R.layout.card_new_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static CardNewHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardNewHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent; the caller must add the root view to a hierarchy.
    return ViewDataBinding.<CardNewHistoryHeaderBinding>inflateInternal(inflater, R.layout.card_new_history_header, null, false, component);
  }

  public static CardNewHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardNewHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an inflated card_new_history_header tree, and the result is
    // cast to this type.
    return (CardNewHistoryHeaderBinding)bind(component, view, R.layout.card_new_history_header);
  }
}
