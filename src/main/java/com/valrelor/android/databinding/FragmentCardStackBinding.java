/*
 * Gives typed access to the two views of R.layout.fragment_card_stack, a CardStackView and a
 * ProgressBar, and supplies the static inflate and bind entry points for that layout. Each inflate
 * overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches
 * ViewDataBinding.bind. The overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.swipe.cardstackview.CardStackView;

/**
 * Typed access to the views of R.layout.fragment_card_stack. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentCardStackBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Takes the views already found by the subclass; the base class tracks _localFieldCount
   * observables, and FragmentCardStackBindingImpl passes 0.
   */
  protected FragmentCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStackView,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.loader = loader;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the tree is not added to
   * it.
   */
  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object and goes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardStackBinding>inflateInternal(inflater, R.layout.fragment_card_stack, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view carries no layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false for inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardStackBinding>inflateInternal(inflater, R.layout.fragment_card_stack, null, false, component);
  }

  /**
   * Wraps an existing view; the cast below only holds if the view was inflated from
   * R.layout.fragment_card_stack.
   */
  public static FragmentCardStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentCardStackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardStackBinding)bind(component, view, R.layout.fragment_card_stack);
  }
}
