/*
 * Butter Knife binding for OnceChatIncomingCallLinearLayout: it assigns the layout's avatar, text
 * and camera-icon fields from views found by id, and unbind() clears all three once.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;

public class OnceChatIncomingCallLinearLayout_ViewBinding implements Unbinder {
  private OnceChatIncomingCallLinearLayout target;

  @UiThread
  public OnceChatIncomingCallLinearLayout_ViewBinding(OnceChatIncomingCallLinearLayout target) {
    // Searches the layout's own children.
    this(target, target);
  }

  @UiThread
  public OnceChatIncomingCallLinearLayout_ViewBinding(OnceChatIncomingCallLinearLayout target,
      View source) {
    this.target = target;

    // Looks up the shared ids mFirstMessageImageView and mFirstMessageTextView; the quoted field
    // name only appears in the exception if a lookup fails.
    target.mIncomingCallMessageImageView =
        Utils.findRequiredViewAsType(source, R.id.mFirstMessageImageView, "field 'mIncomingCallMessageImageView'", SimpleDraweeView.class);
    target.mIncomingCallMessageTextView =
        Utils.findRequiredViewAsType(source, R.id.mFirstMessageTextView, "field 'mIncomingCallMessageTextView'", TextView.class);
    // little_camera is required too, so a layout without an ImageView under that id throws here.
    target.littleCamera = Utils.findRequiredViewAsType(source, R.id.little_camera, "field 'littleCamera'", ImageView.class);
  }

  @CallSuper @Override public void unbind() {
    OnceChatIncomingCallLinearLayout target = this.target;
    // A repeated unbind() throws; target is nulled before the fields so this binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncomingCallMessageImageView = null;
    target.mIncomingCallMessageTextView = null;
    target.littleCamera = null;
  }
}
