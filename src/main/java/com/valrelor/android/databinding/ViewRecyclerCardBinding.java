/*
 * Gives a typed binding for R.layout.view_recycler_card, exposing a title TextView, an action
 * ImageView and a RecyclerView. The inflate methods create the layout and binding via
 * ViewDataBinding.inflateInternal. The bind methods wrap a view already inflated from this layout.
 * The overloads without a component read DataBindingUtil.getDefaultComponent and delegate to the
 * component overloads, so only those reach the library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_recycler_card. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewRecyclerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAction;

  @NonNull
  public final RecyclerView singleRowCardRecycler;

  @NonNull
  public final TextView singleRowCardTitle;

  /**
   * ViewRecyclerCardBindingImpl passes icAction, singleRowCardRecycler and singleRowCardTitle from
   * slots 2, 3 and 1, with 0 observable fields.
   */
  protected ViewRecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAction,
      RecyclerView singleRowCardRecycler,
      TextView singleRowCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAction = icAction;
    this.singleRowCardRecycler = singleRowCardRecycler;
    this.singleRowCardTitle = singleRowCardTitle;
  }

  @NonNull
  public static ViewRecyclerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component; a null root means no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecyclerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewRecyclerCardBinding>inflateInternal(inflater, R.layout.view_recycler_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecyclerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view must be added by the caller.
    return ViewDataBinding.<ViewRecyclerCardBinding>inflateInternal(inflater, R.layout.view_recycler_card, null, false, component);
  }

  public static ViewRecyclerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecyclerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding created for view is of this type, as the cast requires.
    return (ViewRecyclerCardBinding)bind(component, view, R.layout.view_recycler_card);
  }
}
