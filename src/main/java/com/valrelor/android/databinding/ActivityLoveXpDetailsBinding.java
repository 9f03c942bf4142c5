/*
 * Static methods create this binding by inflating R.layout.activity_love_xp_details or by wrapping
 * a view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * one; the deprecated forms call ViewDataBinding, whose mapper picks the concrete subclass, and
 * that subclass supplies the nine views through the constructor.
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

import com.google.android.material.slider.Slider;
import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.activity_love_xp_details. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityLoveXpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView archetype;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final OnceLoaderButton okay;

  @NonNull
  public final ImageView resIc;

  @NonNull
  public final Slider slider1;

  @NonNull
  public final Slider slider2;

  @NonNull
  public final Slider slider3;

  @NonNull
  public final Slider slider4;

  /**
   * The nine views arrive in alphabetical field order, which differs from layout order: archetype
   * comes first here but sits in slot 3 of the subclass's array.
   */
  protected ActivityLoveXpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archetype,
      ImageView closeButton,
      TextView description,
      OnceLoaderButton okay,
      ImageView resIc,
      Slider slider1,
      Slider slider2,
      Slider slider3,
      Slider slider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archetype = archetype;
    this.closeButton = closeButton;
    this.description = description;
    this.okay = okay;
    this.resIc = resIc;
    this.slider1 = slider1;
    this.slider2 = slider2;
    this.slider3 = slider3;
    this.slider4 = slider4;
  }

  @NonNull
  public static ActivityLoveXpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; otherwise the same as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveXpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityLoveXpDetailsBinding>inflateInternal(inflater, R.layout.activity_love_xp_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoveXpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveXpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and lacks parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityLoveXpDetailsBinding>inflateInternal(inflater, R.layout.activity_love_xp_details, null, false, component);
  }

  public static ActivityLoveXpDetailsBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveXpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the mapper builds, so the view must have been inflated from
    // this layout.
    return (ActivityLoveXpDetailsBinding)bind(component, view, R.layout.activity_love_xp_details);
  }
}
