/*
 * Offers typed access to the single image view of R.layout.item_image. Callers inflate a new tree
 * or bind an existing one. The short overloads add DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with the layout id, and the resulting
 * subclass fills imgItem.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.item_image. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  /**
   * The subclass passes slot 1 as imgItem and 0 as the local field count.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout parameters declared on the item's root unapplied.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_image.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
