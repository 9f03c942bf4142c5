/*
 * Declares the typed view references for the flow-chooser signup layout and the static ways to get
 * a binding for it. The inflate overloads inflate R.layout.fragment_signup_flow_chooser_v2 through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view of that layout that is
 * already inflated. In both cases the concrete subclass fills the fields from its constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

/**
 * Holds no binding variables; each final field is set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentSignupFlowChooserV2Binding extends ViewDataBinding {
  public final CheckBox conditionsCheckBox;

  public final TextView conditionsTextView;

  public final LinearLayout consentLinearLayout;

  public final OnceLoaderButton facebookOnceTextCenteredButton;

  public final ImageView imageView3;

  public final LinearLayout insetTrick;

  public final TextView oldConditionsTextView;

  public final Button phoneOnceTextCenteredButton;

  public final CheckBox sensitiveDataCheckBox;

  public final TextView sensitiveDataTextView;

  public final ImageButton signUpBackButton;

  public final VideoView videoView;

  /**
   * _localFieldCount is the number of observable slots the subclass will use, and the views arrive
   * in the order the subclass casts them from its bindings array.
   */
  protected FragmentSignupFlowChooserV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox conditionsCheckBox, TextView conditionsTextView,
      LinearLayout consentLinearLayout, OnceLoaderButton facebookOnceTextCenteredButton,
      ImageView imageView3, LinearLayout insetTrick, TextView oldConditionsTextView,
      Button phoneOnceTextCenteredButton, CheckBox sensitiveDataCheckBox,
      TextView sensitiveDataTextView, ImageButton signUpBackButton, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsCheckBox = conditionsCheckBox;
    this.conditionsTextView = conditionsTextView;
    this.consentLinearLayout = consentLinearLayout;
    this.facebookOnceTextCenteredButton = facebookOnceTextCenteredButton;
    this.imageView3 = imageView3;
    this.insetTrick = insetTrick;
    this.oldConditionsTextView = oldConditionsTextView;
    this.phoneOnceTextCenteredButton = phoneOnceTextCenteredButton;
    this.sensitiveDataCheckBox = sensitiveDataCheckBox;
    this.sensitiveDataTextView = sensitiveDataTextView;
    this.signUpBackButton = signUpBackButton;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentSignupFlowChooserV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupFlowChooserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupFlowChooserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_flow_chooser_v2, null, false, component);
  }

  @NonNull
  public static FragmentSignupFlowChooserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupFlowChooserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupFlowChooserV2Binding>inflateInternal(inflater, R.layout.fragment_signup_flow_chooser_v2, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_signup_flow_chooser_v2 layout; the binding found
   * for that layout id is cast to this type.
   */
  public static FragmentSignupFlowChooserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupFlowChooserV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupFlowChooserV2Binding)bind(component, view, R.layout.fragment_signup_flow_chooser_v2);
  }
}
