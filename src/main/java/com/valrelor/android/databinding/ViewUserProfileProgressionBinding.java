/*
 * Gives typed handles to the profile progression layout's completion text, profile icon and
 * Material LinearProgressIndicator. It also provides the factories that inflate or bind
 * R.layout.view_user_profile_progression. The subclass for that layout finds the three views by id
 * and passes them to the protected constructor. All overloads route through ViewDataBinding
 * helpers, which choose that subclass by layout id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valrelor.android.R;

/**
 * Typed access to the views of R.layout.view_user_profile_progression. Each public field holds a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ViewUserProfileProgressionBinding extends ViewDataBinding {
  @NonNull
  public final TextView completionTxt;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final LinearProgressIndicator profileProgress;

  /**
   * Only subclasses call this; each view is stored unchanged, and null would contradict its
   * field's NonNull annotation.
   */
  protected ViewUserProfileProgressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completionTxt,
      ImageView profileIcon,
      LinearProgressIndicator profileProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionTxt = completionTxt;
    this.profileIcon = profileIcon;
    this.profileProgress = profileProgress;
  }

  @NonNull
  public static ViewUserProfileProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component. With attachToRoot false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserProfileProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserProfileProgressionBinding>inflateInternal(inflater, R.layout.view_user_profile_progression, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserProfileProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserProfileProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<ViewUserProfileProgressionBinding>inflateInternal(inflater, R.layout.view_user_profile_progression, null, false, component);
  }

  public static ViewUserProfileProgressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserProfileProgressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_user_profile_progression layout; the layout id
    // selects the binding, which is then cast.
    return (ViewUserProfileProgressionBinding)bind(component, view, R.layout.view_user_profile_progression);
  }
}
