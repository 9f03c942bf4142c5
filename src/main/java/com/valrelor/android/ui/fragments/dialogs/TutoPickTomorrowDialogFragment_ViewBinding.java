/*
 * Assigns the tutorial dialog's action button, picture and close button into the fragment and
 * clears them on unbind. No click listeners are attached here, because the fragment wires its
 * buttons itself in initDialog.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

public class TutoPickTomorrowDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private TutoPickTomorrowDialogFragment target;

  public TutoPickTomorrowDialogFragment_ViewBinding(TutoPickTomorrowDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or holds a different
    // view class there.
    target.mTutoPickTomorrowDialogButton = Utils.findRequiredViewAsType(source, R.id.mTutoPickTomorrowDialogButton, "field 'mTutoPickTomorrowDialogButton'", OnceTextCenteredButton.class);
    target.mPictureTutoPickTomorrowSimpleDrawee = Utils.findRequiredViewAsType(source, R.id.mPictureTutoPickTomorrowSimpleDrawee, "field 'mPictureTutoPickTomorrowSimpleDrawee'", SimpleDraweeView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.mCloseButton, "field 'mCloseButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TutoPickTomorrowDialogFragment target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTutoPickTomorrowDialogButton = null;
    target.mPictureTutoPickTomorrowSimpleDrawee = null;
    target.mCloseButton = null;

    super.unbind();
  }
}
