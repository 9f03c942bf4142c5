/*
 * Gives typed handles to the profile info section's three text views and one image view, plus the
 * static factories that create a binding for them. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.view_section_profile_info. The subclass built for
 * that layout then passes the views to the protected constructor, so callers obtain instances only
 * through these factories.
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

/**
 * Typed access to the views of R.layout.view_section_profile_info. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewSectionProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileAge;

  @NonNull
  public final TextView profileLocation;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView userGender;

  /**
   * Only subclasses call this. The first three arguments go to ViewDataBinding unchanged, and each
   * view is stored as given, so a null view here would contradict the NonNull promise on its
   * field.
   */
  protected ViewSectionProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileAge,
      TextView profileLocation,
      TextView profileName,
      ImageView userGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAge = profileAge;
    this.profileLocation = profileLocation;
    this.profileName = profileName;
    this.userGender = userGender;
  }

  @NonNull
  public static ViewSectionProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When root is non-null and attachToRoot is
    // false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSectionProfileInfoBinding>inflateInternal(inflater, R.layout.view_section_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's layout_ attributes are not applied; the container the
    // caller later adds the view to assigns its own default parameters.
    return ViewDataBinding.<ViewSectionProfileInfoBinding>inflateInternal(inflater, R.layout.view_section_profile_info, null, false, component);
  }

  public static ViewSectionProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_section_profile_info layout; the layout id
    // selects the subclass, and the cast narrows the result to this type.
    return (ViewSectionProfileInfoBinding)bind(component, view, R.layout.view_section_profile_info);
  }
}
