/*
 * Butter Knife binding for OnceChatLogMessageLinearLayout: it sets the single text field from a
 * required view lookup and clears it on the one allowed unbind().
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class OnceChatLogMessageLinearLayout_ViewBinding implements Unbinder {
  private OnceChatLogMessageLinearLayout target;

  @UiThread
  public OnceChatLogMessageLinearLayout_ViewBinding(OnceChatLogMessageLinearLayout target) {
    // The layout itself is the view tree that gets searched.
    this(target, target);
  }

  @UiThread
  public OnceChatLogMessageLinearLayout_ViewBinding(OnceChatLogMessageLinearLayout target,
      View source) {
    this.target = target;

    // Throws if mLogMessageTextView is missing or is not a TextView.
    target.mLogMessageTextView =
        Utils.findRequiredViewAsType(source, R.id.mLogMessageTextView, "field 'mLogMessageTextView'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    OnceChatLogMessageLinearLayout target = this.target;
    // A second unbind() fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogMessageTextView = null;
  }
}
