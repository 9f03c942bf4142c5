/*
 * Butter Knife binding for OnceChatAcceptCallCardView: the constructor finds the two child views
 * by id and writes them into the card's fields, and unbind clears them, which each instance allows
 * once.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceChatAcceptCallCardView_ViewBinding implements Unbinder {
  private OnceChatAcceptCallCardView target;

  @UiThread
  public OnceChatAcceptCallCardView_ViewBinding(OnceChatAcceptCallCardView target) {
    // The single-argument form searches the card's own view tree.
    this(target, target);
  }

  @UiThread
  public OnceChatAcceptCallCardView_ViewBinding(OnceChatAcceptCallCardView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so a
    // broken layout fails here rather than in bind().
    target.mFirstMessageImageView = Utils.findRequiredViewAsType(source, R.id.mFirstMessageImageView, "field 'mFirstMessageImageView'", SimpleDraweeView.class);
    target.mFirstMessageTextView = Utils.findRequiredViewAsType(source, R.id.mFirstMessageTextView, "field 'mFirstMessageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnceChatAcceptCallCardView target = this.target;
    // Nulling target marks this binding as spent, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstMessageImageView = null;
    target.mFirstMessageTextView = null;
  }
}
