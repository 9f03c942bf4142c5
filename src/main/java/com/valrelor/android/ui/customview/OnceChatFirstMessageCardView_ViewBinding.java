/*
 * Butter Knife binding for OnceChatFirstMessageCardView: it assigns the card's image and text
 * fields from views found by id, and unbind() nulls them and the stored target.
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

public class OnceChatFirstMessageCardView_ViewBinding implements Unbinder {
  private OnceChatFirstMessageCardView target;

  @UiThread
  public OnceChatFirstMessageCardView_ViewBinding(OnceChatFirstMessageCardView target) {
    // Uses the card as both the target and the view tree to search.
    this(target, target);
  }

  @UiThread
  public OnceChatFirstMessageCardView_ViewBinding(OnceChatFirstMessageCardView target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong type throws at bind time.
    target.mFirstMessageImageView =
        Utils.findRequiredViewAsType(source, R.id.mFirstMessageImageView, "field 'mFirstMessageImageView'", SimpleDraweeView.class);
    target.mFirstMessageTextView =
        Utils.findRequiredViewAsType(source, R.id.mFirstMessageTextView, "field 'mFirstMessageTextView'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    OnceChatFirstMessageCardView target = this.target;
    // Only the first unbind() succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstMessageImageView = null;
    target.mFirstMessageTextView = null;
  }
}
