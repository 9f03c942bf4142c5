/*
 * Holds typed references to the views of the history screen layout, which has no bound variables.
 * It also offers static factories that either inflate that layout or attach to a view tree that
 * already exists. All factories end in ViewDataBinding.inflateInternal or bind with the same
 * layout resource, and the concrete subclass the library returns fills every field in its
 * constructor. Callers reach the views only through these fields, because nothing here binds data
 * to them.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cantwait;

  @NonNull
  public final FragmentContainerView dailyMatch;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final ConstraintLayout historyContent;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout lucky;

  @NonNull
  public final LinearLayout matchmaker;

  @NonNull
  public final RecyclerView requestRecycler;

  /**
   * Typed as a plain View, so callers must cast it to reach any methods specific to its type.
   */
  @NonNull
  public final View userStatusCardView;

  @NonNull
  public final TextView welcome;

  /**
   * _localFieldCount sizes the table of observable slots; the subclass passes 0 because nothing is
   * observed.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cantwait, FragmentContainerView dailyMatch, FrameLayout frameLayout2,
      RecyclerView history, ConstraintLayout historyContent, LinearLayout linearLayout16,
      LinearLayout lucky, LinearLayout matchmaker, RecyclerView requestRecycler,
      View userStatusCardView, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantwait = cantwait;
    this.dailyMatch = dailyMatch;
    this.frameLayout2 = frameLayout2;
    this.history = history;
    this.historyContent = historyContent;
    this.linearLayout16 = linearLayout16;
    this.lucky = lucky;
    this.matchmaker = matchmaker;
    this.requestRecycler = requestRecycler;
    this.userStatusCardView = userStatusCardView;
    this.welcome = welcome;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from one.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's mapper resolves the binding for an existing view tree, keyed by this layout's
    // resource id.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
