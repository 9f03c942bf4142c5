/*
 * Holds typed handles to the views of item_love_experiment_profile and gives two ways to get a
 * binding: inflate a new view tree through ViewDataBinding.inflateInternal, or wrap an already
 * inflated view through the base bind. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the one that takes it, so all paths end with
 * R.layout.item_love_experiment_profile. ItemLoveExperimentProfileBindingImpl finds the views and
 * passes them to the protected constructor.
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

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.item_love_experiment_profile. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ItemLoveExperimentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView archetypeIc;

  @NonNull
  public final OnceLoaderButton takeQuizz;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtTop;

  /**
   * The views arrive already cast. _localFieldCount goes to the base class and is 0 in
   * ItemLoveExperimentProfileBindingImpl, since nothing observable is tracked.
   */
  protected ItemLoveExperimentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView archetypeIc,
      OnceLoaderButton takeQuizz,
      TextView txtBottom,
      TextView txtMiddle,
      TextView txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archetypeIc = archetypeIc;
    this.takeQuizz = takeQuizz;
    this.txtBottom = txtBottom;
    this.txtMiddle = txtMiddle;
    this.txtTop = txtTop;
  }

  @NonNull
  public static ItemLoveExperimentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoveExperimentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoveExperimentProfileBinding>inflateInternal(inflater, R.layout.item_love_experiment_profile, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false. The inflated root is therefore not attached, and its layout
   * attributes have no parent to be resolved against.
   */
  @NonNull
  public static ItemLoveExperimentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoveExperimentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoveExperimentProfileBinding>inflateInternal(inflater, R.layout.item_love_experiment_profile, null, false, component);
  }

  public static ItemLoveExperimentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoveExperimentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoveExperimentProfileBinding)bind(component, view, R.layout.item_love_experiment_profile);
  }
}
