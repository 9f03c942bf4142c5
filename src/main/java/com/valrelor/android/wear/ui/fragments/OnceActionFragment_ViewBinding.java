/*
 * Fills an OnceActionFragment's image and text fields from the view passed in, looked up by id,
 * and unbind nulls both; a binding unbinds once, and a second call throws IllegalStateException.
 */
package com.valrelor.android.wear.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

/**
 * Binds the image and text views of the action layout; both ids are required.
 */
public class OnceActionFragment_ViewBinding implements Unbinder {
  private OnceActionFragment target;

  @UiThread
  public OnceActionFragment_ViewBinding(OnceActionFragment target, View source) {
    this.target = target;

    // Lookups run in order: if the text view is missing, the image field is already set when the
    // exception leaves the constructor.
    target.mActionImageView = Utils.findRequiredViewAsType(source, R.id.mActionImageView, "field 'mActionImageView'", ImageView.class);
    target.mActionTextView = Utils.findRequiredViewAsType(source, R.id.mActionTextView, "field 'mActionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnceActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the check above.
    this.target = null;

    target.mActionImageView = null;
    target.mActionTextView = null;
  }
}
