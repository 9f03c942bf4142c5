/*
 * Abstract typed binding for the cardview_text_and_icon layout, whose four views a subclass
 * constructor hands in. inflate builds the layout through ViewDataBinding.inflateInternal, either
 * under a given root or with none, and bind wraps a view that is already inflated by going through
 * the module's mapper. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.ui.kit.databinding;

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

import com.valrelor.android.ui.kit.R;

/**
 * Typed access to the views of R.layout.cardview_text_and_icon. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class CardviewTextAndIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * CardviewTextAndIconBindingImpl passes 0 for _localFieldCount, as it observes no fields.
   */
  protected CardviewTextAndIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView imageView,
      TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * With attachToRoot false the caller must add the returned root view itself.
   */
  @NonNull
  public static CardviewTextAndIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewTextAndIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewTextAndIconBinding>inflateInternal(inflater, R.layout.cardview_text_and_icon, root, attachToRoot, component);
  }

  @NonNull
  public static CardviewTextAndIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewTextAndIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewTextAndIconBinding>inflateInternal(inflater, R.layout.cardview_text_and_icon, null, false, component);
  }

  public static CardviewTextAndIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewTextAndIconBinding bind(@NonNull View view, @Nullable Object component) {
    // A root tag other than the cardview_text_and_icon tag makes the mapper throw
    // IllegalArgumentException.
    return (CardviewTextAndIconBinding)bind(component, view, R.layout.cardview_text_and_icon);
  }
}
