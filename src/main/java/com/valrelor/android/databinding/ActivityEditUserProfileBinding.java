/*
 * Holds typed references to the five named views of the activity_edit_user_profile layout: a back
 * ImageButton, a FragmentContainerView host, a progress ConstraintLayout, and a title with its
 * icon. Static factories inflate the layout or attach to an existing view. Each overload without a
 * component uses DataBindingUtil's default component and forwards to its deprecated twin, which
 * gives R.layout.activity_edit_user_profile to ViewDataBinding. The subclass sets each final field
 * through the constructor.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valrelor.android.R;

public abstract class ActivityEditUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FragmentContainerView hostFragment;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Takes the five views in field order and passes the component, root and local field count to
   * ViewDataBinding.
   */
  protected ActivityEditUserProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton backButton,
      @NonNull FragmentContainerView hostFragment,
      @NonNull ConstraintLayout progressBarLayout, @NonNull TextView title,
      @NonNull ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.hostFragment = hostFragment;
    this.progressBarLayout = progressBarLayout;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it, for instance as an activity's
    // content view.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False uses a non-null root only for
    // layout params.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View view) {
    // Binds an edit-profile view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the matching binding class, and the cast narrows the result to this
    // type.
    return (ActivityEditUserProfileBinding)bind(component, view, R.layout.activity_edit_user_profile);
  }
}
