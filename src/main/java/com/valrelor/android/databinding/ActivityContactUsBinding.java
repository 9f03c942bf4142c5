/*
 * Holds typed references to the ten views of the activity_contact_us layout: two text inputs, two
 * spinners with their labels, two LinearLayout containers, a message label and a OnceLoaderButton
 * for sending. Static factories either inflate that layout or attach to an existing view. Each
 * overload without a component takes DataBindingUtil's default component and delegates to its
 * deprecated twin, which passes R.layout.activity_contact_us to ViewDataBinding. The views arrive
 * through the constructor, so every field is final and already set when a factory returns.
 */
package com.valrelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelor.android.R;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mContainerTicketTypeLinearLayout;

  @NonNull
  public final LinearLayout mEmailLinearLayout;

  @NonNull
  public final EditText mMailEditText;

  @NonNull
  public final TextView mMessageTextView;

  @NonNull
  public final Spinner mRegardingTypeSpinner;

  @NonNull
  public final TextView mRegardingTypeTextView;

  @NonNull
  public final OnceLoaderButton mSendButton;

  @NonNull
  public final EditText mTextEditText;

  @NonNull
  public final Spinner mTicketTypeSpinner;

  @NonNull
  public final TextView mTicketTypeTextView;

  /**
   * Takes the ten views in field order and forwards the component, root and local field count to
   * ViewDataBinding. The subclass passes 0 for the count and takes the views from its mapped
   * bindings array.
   */
  protected ActivityContactUsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout mContainerTicketTypeLinearLayout,
      @NonNull LinearLayout mEmailLinearLayout, @NonNull EditText mMailEditText,
      @NonNull TextView mMessageTextView, @NonNull Spinner mRegardingTypeSpinner,
      @NonNull TextView mRegardingTypeTextView, @NonNull OnceLoaderButton mSendButton,
      @NonNull EditText mTextEditText, @NonNull Spinner mTicketTypeSpinner,
      @NonNull TextView mTicketTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainerTicketTypeLinearLayout = mContainerTicketTypeLinearLayout;
    this.mEmailLinearLayout = mEmailLinearLayout;
    this.mMailEditText = mMailEditText;
    this.mMessageTextView = mMessageTextView;
    this.mRegardingTypeSpinner = mRegardingTypeSpinner;
    this.mRegardingTypeTextView = mRegardingTypeTextView;
    this.mSendButton = mSendButton;
    this.mTextEditText = mTextEditText;
    this.mTicketTypeSpinner = mTicketTypeSpinner;
    this.mTicketTypeTextView = mTicketTypeTextView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // place it in a window or container itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root during inflation. With false, root only
    // lends layout params when it is non-null.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Use this overload when the contact form's view already exists and has not been bound before.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the matching binding class for this view, and the
    // cast narrows its return type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
