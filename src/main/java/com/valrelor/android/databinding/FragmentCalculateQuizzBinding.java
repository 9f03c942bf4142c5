/*
 * Exposes the eight views of R.layout.fragment_calculate_quizz as final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind,
 * both keyed on the same layout id. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the located views to the
 * protected constructor.
 */
package com.valrelor.android.databinding;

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

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.fragment_calculate_quizz. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentCalculateQuizzBinding extends ViewDataBinding {
  @NonNull
  public final TextView archetype;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout resContainer;

  @NonNull
  public final ImageView resIc;

  @NonNull
  public final OnceLoaderButton sendTest;

  @NonNull
  public final ImageView shareFb;

  @NonNull
  public final ImageView shareIg;

  @NonNull
  public final ImageView shareTiktok;

  /**
   * Only a subclass calls this, after it has found every view; _localFieldCount tells the base
   * class how many observable fields to track, and FragmentCalculateQuizzBindingImpl passes 0.
   */
  protected FragmentCalculateQuizzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archetype,
      TextView description,
      LinearLayout resContainer,
      ImageView resIc,
      OnceLoaderButton sendTest,
      ImageView shareFb,
      ImageView shareIg,
      ImageView shareTiktok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archetype = archetype;
    this.description = description;
    this.resContainer = resContainer;
    this.resIc = resIc;
    this.sendTest = sendTest;
    this.shareFb = shareFb;
    this.shareIg = shareIg;
    this.shareTiktok = shareTiktok;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentCalculateQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Going through the data-binding runtime means the result is the concrete binding for this
   * layout, not a bare view.
   */
  @NonNull
  @Deprecated
  public static FragmentCalculateQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculateQuizzBinding>inflateInternal(inflater, R.layout.fragment_calculate_quizz, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentCalculateQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, which matches the parentless overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentCalculateQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculateQuizzBinding>inflateInternal(inflater, R.layout.fragment_calculate_quizz, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast in the overload below assumes the view was inflated
   * from R.layout.fragment_calculate_quizz.
   */
  public static FragmentCalculateQuizzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static FragmentCalculateQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalculateQuizzBinding)bind(component, view, R.layout.fragment_calculate_quizz);
  }
}
