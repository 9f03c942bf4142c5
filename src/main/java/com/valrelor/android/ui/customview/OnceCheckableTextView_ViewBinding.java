/*
 * Assigns the label and check icon of an OnceCheckableTextView by required typed lookups, failing
 * if either id is missing or of another type, and nulls them on unbind.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class OnceCheckableTextView_ViewBinding implements Unbinder {
  private OnceCheckableTextView target;

  public OnceCheckableTextView_ViewBinding(OnceCheckableTextView target) {
    this(target, target);
  }

  public OnceCheckableTextView_ViewBinding(OnceCheckableTextView target, View source) {
    this.target = target;

    target.mTextButtonTextView = Utils.findRequiredViewAsType(source, R.id.mTextButtonTextView, "field 'mTextButtonTextView'", TextView.class);
    target.mCheckIconImageView = Utils.findRequiredViewAsType(source, R.id.mCheckIconImageView, "field 'mCheckIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnceCheckableTextView target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextButtonTextView = null;
    target.mCheckIconImageView = null;
  }
}
