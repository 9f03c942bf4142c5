/*
 * Gives typed access to the views of the activity_settings layout. Each public final field holds
 * one view of that layout and is fixed once the constructor has run. The static inflate and bind
 * methods are the only ways shown to obtain an instance. The constructor only stores references:
 * ActivitySettingsBindingImpl finds the views in the inflated tree and passes them in. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to those that take one,
 * so every path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_settings.
 * The class declares no bindable variable, so it carries views only.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceSettingsItemLinearLayout;

/**
 * Abstract because the subclass supplies the view references and the rebinding logic, while
 * callers hold the binding through this type.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAccountSubtitle;

  @NonNull
  public final OnceSettingsItemLinearLayout mContactUsSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mDeleteAccountSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mDisableAccountSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mEmailSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mFaqSettingsItem;

  @NonNull
  public final TextView mInformationSubtitle;

  @NonNull
  public final OnceSettingsItemLinearLayout mLogoutSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mManifestoSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mMatchConnectionAppNotificationsSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mMatchConnectionMailNotificationsSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mMessageAppNotificationsSettingsItem;

  @NonNull
  public final TextView mNotificationsSubtitle;

  @NonNull
  public final OnceSettingsItemLinearLayout mResetLocalVipSettingsItem;

  @NonNull
  public final TextView mSettingAppVersionTextView;

  @NonNull
  public final LinearLayout mSettingsContentLinearLayout;

  @NonNull
  public final TextView mSettingsEmailBadgeTextView;

  @NonNull
  public final OnceSettingsItemLinearLayout mTermsOfServiceSettingsItem;

  @NonNull
  public final OnceSettingsItemLinearLayout mUseVoucherSettingsItem;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must pass the views in exactly this order. Many share the type
   * OnceSettingsItemLinearLayout, so swapping two of them would still compile but would wire the
   * wrong view to a field. _localFieldCount is the number of observable fields the subclass
   * watches; the settings subclass passes 0.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAccountSubtitle, OnceSettingsItemLinearLayout mContactUsSettingsItem,
      OnceSettingsItemLinearLayout mDeleteAccountSettingsItem,
      OnceSettingsItemLinearLayout mDisableAccountSettingsItem,
      OnceSettingsItemLinearLayout mEmailSettingsItem,
      OnceSettingsItemLinearLayout mFaqSettingsItem, TextView mInformationSubtitle,
      OnceSettingsItemLinearLayout mLogoutSettingsItem,
      OnceSettingsItemLinearLayout mManifestoSettingsItem,
      OnceSettingsItemLinearLayout mMatchConnectionAppNotificationsSettingsItem,
      OnceSettingsItemLinearLayout mMatchConnectionMailNotificationsSettingsItem,
      OnceSettingsItemLinearLayout mMessageAppNotificationsSettingsItem,
      TextView mNotificationsSubtitle, OnceSettingsItemLinearLayout mResetLocalVipSettingsItem,
      TextView mSettingAppVersionTextView, LinearLayout mSettingsContentLinearLayout,
      TextView mSettingsEmailBadgeTextView, OnceSettingsItemLinearLayout mTermsOfServiceSettingsItem,
      OnceSettingsItemLinearLayout mUseVoucherSettingsItem) {
    // The base constructor must run before any field is assigned; it records the component and the
    // root view that the rebinding machinery uses later.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccountSubtitle = mAccountSubtitle;
    this.mContactUsSettingsItem = mContactUsSettingsItem;
    this.mDeleteAccountSettingsItem = mDeleteAccountSettingsItem;
    this.mDisableAccountSettingsItem = mDisableAccountSettingsItem;
    this.mEmailSettingsItem = mEmailSettingsItem;
    this.mFaqSettingsItem = mFaqSettingsItem;
    this.mInformationSubtitle = mInformationSubtitle;
    this.mLogoutSettingsItem = mLogoutSettingsItem;
    this.mManifestoSettingsItem = mManifestoSettingsItem;
    this.mMatchConnectionAppNotificationsSettingsItem = mMatchConnectionAppNotificationsSettingsItem;
    this.mMatchConnectionMailNotificationsSettingsItem = mMatchConnectionMailNotificationsSettingsItem;
    this.mMessageAppNotificationsSettingsItem = mMessageAppNotificationsSettingsItem;
    this.mNotificationsSubtitle = mNotificationsSubtitle;
    this.mResetLocalVipSettingsItem = mResetLocalVipSettingsItem;
    this.mSettingAppVersionTextView = mSettingAppVersionTextView;
    this.mSettingsContentLinearLayout = mSettingsContentLinearLayout;
    this.mSettingsEmailBadgeTextView = mSettingsEmailBadgeTextView;
    this.mTermsOfServiceSettingsItem = mTermsOfServiceSettingsItem;
    this.mUseVoucherSettingsItem = mUseVoucherSettingsItem;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered app-wide with
    // DataBindingUtil.setDefaultComponent, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers with no parent view, such as an activity that passes getRoot() to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout
    // parameters from a parent until something adds it to one.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one; the view must be
    // the root of an activity_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is R.layout.activity_settings, which
    // resolves to this binding class.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
