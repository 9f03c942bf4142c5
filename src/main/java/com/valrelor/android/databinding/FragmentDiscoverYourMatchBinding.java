/*
 * Declares the typed view holder for the fragment_discover_your_match layout. It exposes five
 * inflated child views as final fields and one bindable SignupDiscoverYourMatchViewModel slot.
 * Each inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, so the data binding library, not this class, picks the concrete subclass that is
 * returned. The non-deprecated overloads only fill in the default binding component and delegate
 * to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchViewModel;

public abstract class FragmentDiscoverYourMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout insetTrick;

  @NonNull
  public final OnceLoaderButton nextButton;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  /**
   * Holds whatever the subclass's setViewModel stores and is returned as-is by getViewModel, so it
   * reads null until a model is set.
   */
  @Bindable
  protected SignupDiscoverYourMatchViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled out of the mapped view tree. _localFieldCount
   * tells ViewDataBinding how many observable sources it must keep listener slots for.
   */
  protected FragmentDiscoverYourMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6, LinearLayout insetTrick,
      OnceLoaderButton nextButton, TextView textView27, TextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.insetTrick = insetTrick;
    this.nextButton = nextButton;
    this.textView27 = textView27;
    this.textView29 = textView29;
  }

  public abstract void setViewModel(@Nullable SignupDiscoverYourMatchViewModel viewModel);

  @Nullable
  public SignupDiscoverYourMatchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters. A null root gives a detached tree.
   */
  @NonNull
  public static FragmentDiscoverYourMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverYourMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverYourMatchBinding>inflateInternal(inflater, R.layout.fragment_discover_your_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverYourMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverYourMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverYourMatchBinding>inflateInternal(inflater, R.layout.fragment_discover_your_match, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout instead of inflating a new one.
   * The result is cast to this class.
   */
  public static FragmentDiscoverYourMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverYourMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiscoverYourMatchBinding)bind(component, view, R.layout.fragment_discover_your_match);
  }
}
