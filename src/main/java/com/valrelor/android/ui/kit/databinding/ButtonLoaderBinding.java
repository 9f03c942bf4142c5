/*
 * Abstract typed binding for the button_loader layout, whose seven views a subclass constructor
 * hands in. The static inflate methods inflate R.layout.button_loader through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated by going
 * through the module's mapper, which checks the root tag. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the overloads without a root inflate with no
 * parent and attachToRoot false.
 */
package com.valrelor.android.ui.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.ui.kit.R;

/**
 * Typed access to the views of R.layout.button_loader. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ButtonLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar buttonLoader;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView icBegin;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final FrameLayout leftIcLayout;

  @NonNull
  public final TextView miniText;

  @NonNull
  public final LinearLayout onceLoaderButtonLinearLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ButtonLoaderBindingImpl
   * passes 0.
   */
  protected ButtonLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar buttonLoader,
      TextView buttonText,
      ImageView icBegin,
      ImageView icEnd,
      FrameLayout leftIcLayout,
      TextView miniText,
      LinearLayout onceLoaderButtonLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoader = buttonLoader;
    this.buttonText = buttonText;
    this.icBegin = icBegin;
    this.icEnd = icEnd;
    this.leftIcLayout = leftIcLayout;
    this.miniText = miniText;
    this.onceLoaderButtonLinearLayout = onceLoaderButtonLinearLayout;
  }

  /**
   * root supplies the parent for the inflated layout's params, and attachToRoot decides whether
   * the layout is also added to root.
   */
  @NonNull
  public static ButtonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonLoaderBinding>inflateInternal(inflater, R.layout.button_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonLoaderBinding>inflateInternal(inflater, R.layout.button_loader, null, false, component);
  }

  public static ButtonLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not the button_loader tag makes the mapper throw
    // IllegalArgumentException; a matching one yields a ButtonLoaderBindingImpl, which this cast
    // accepts.
    return (ButtonLoaderBinding)bind(component, view, R.layout.button_loader);
  }
}
