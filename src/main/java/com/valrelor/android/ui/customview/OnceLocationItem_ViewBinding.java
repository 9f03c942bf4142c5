/*
 * Links OnceLocationItem's text and icon fields to the views with matching ids, and unlinks them.
 * Both views must exist under the source with the right type. The one-argument form searches the
 * item itself. unbind sets both fields to null.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class OnceLocationItem_ViewBinding implements Unbinder {
  private OnceLocationItem target;

  public OnceLocationItem_ViewBinding(OnceLocationItem target) {
    this(target, target);
  }

  public OnceLocationItem_ViewBinding(OnceLocationItem target, View source) {
    this.target = target;

    target.mOnceLocationItemTextView = Utils.findRequiredViewAsType(source, R.id.mOnceLocationItemTextView, "field 'mOnceLocationItemTextView'", TextView.class);
    target.mOnceLocationItemImageView = Utils.findRequiredViewAsType(source, R.id.mOnceLocationItemImageView, "field 'mOnceLocationItemImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnceLocationItem target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnceLocationItemTextView = null;
    target.mOnceLocationItemImageView = null;
  }
}
