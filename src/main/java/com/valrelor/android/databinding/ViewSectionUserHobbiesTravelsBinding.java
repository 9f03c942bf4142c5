/*
 * Exposes the hobbies and travels section's single chips_container LinearLayout, along with the
 * factories that inflate or bind that layout. Every overload reaches ViewDataBinding with
 * R.layout.view_section_user_hobbies_travels, and the subclass for that layout hands the container
 * to the protected constructor, which stores it in chipsContainer.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_section_user_hobbies_travels. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewSectionUserHobbiesTravelsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chipsContainer;

  /**
   * Only subclasses call this; the first three arguments pass to ViewDataBinding as given, and a
   * null container would contradict the field's NonNull promise.
   */
  protected ViewSectionUserHobbiesTravelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chipsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsContainer = chipsContainer;
  }

  @NonNull
  public static ViewSectionUserHobbiesTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root with attachToRoot false only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionUserHobbiesTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSectionUserHobbiesTravelsBinding>inflateInternal(inflater, R.layout.view_section_user_hobbies_travels, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionUserHobbiesTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionUserHobbiesTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewSectionUserHobbiesTravelsBinding>inflateInternal(inflater, R.layout.view_section_user_hobbies_travels, null, false, component);
  }

  public static ViewSectionUserHobbiesTravelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionUserHobbiesTravelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_section_user_hobbies_travels layout; the
    // layout id decides which binding the cast receives.
    return (ViewSectionUserHobbiesTravelsBinding)bind(component, view, R.layout.view_section_user_hobbies_travels);
  }
}
