/*
 * Exposes three loader buttons of the select-picture-location layout as typed fields. The static
 * inflate methods create the binding from R.layout.fragment_select_picture_location, and the bind
 * methods attach one to a view already inflated from that layout.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Typed access to the views of R.layout.fragment_select_picture_location. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class FragmentSelectPictureLocationBinding extends ViewDataBinding {
  @NonNull
  public final OnceLoaderButton fromCamera;

  @NonNull
  public final OnceLoaderButton fromFacebook;

  @NonNull
  public final OnceLoaderButton fromGalery;

  protected FragmentSelectPictureLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnceLoaderButton fromCamera,
      OnceLoaderButton fromFacebook,
      OnceLoaderButton fromGalery) {
    // The subclass supplies the three buttons in this parameter order; all share one type, so a
    // swapped pair would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.fromCamera = fromCamera;
    this.fromFacebook = fromFacebook;
    this.fromGalery = fromGalery;
  }

  @NonNull
  public static FragmentSelectPictureLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPictureLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectPictureLocationBinding>inflateInternal(inflater, R.layout.fragment_select_picture_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPictureLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPictureLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a hierarchy, since nothing is attached here.
    return ViewDataBinding.<FragmentSelectPictureLocationBinding>inflateInternal(inflater, R.layout.fragment_select_picture_location, null, false, component);
  }

  public static FragmentSelectPictureLocationBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPictureLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_select_picture_location for this cast to hold.
    return (FragmentSelectPictureLocationBinding)bind(component, view, R.layout.fragment_select_picture_location);
  }
}
