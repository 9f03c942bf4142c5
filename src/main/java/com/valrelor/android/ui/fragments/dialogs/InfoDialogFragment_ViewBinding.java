/*
 * Connects the info dialog's icon, message text and ok button to fragment fields, and sends the ok
 * and close buttons to okClicked and closeClicked. The two clickable views are also kept in this
 * class so that unbind can remove their listeners. Without that step, each listener would still
 * hold the fragment through its captured target. Construct once per inflated view, then unbind
 * once.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceTextCenteredButton;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

/**
 * Binds the info dialog's icon, text and ok button, and its two debounced click handlers.
 */
public class InfoDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  private InfoDialogFragment target;

  /**
   * Kept apart from the fragment field because unbind nulls that field before it detaches this
   * listener.
   */
  private View mUpdateOkButtonView;
  /**
   * The close button has no fragment field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View mCloseButtonView;

  public InfoDialogFragment_ViewBinding(final InfoDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTopIconImageView = Utils.findRequiredViewAsType(source, R.id.mTopIconImageView, "field 'mTopIconImageView'", ImageView.class);
    target.mPopupTextTextView = Utils.findRequiredViewAsType(source, R.id.mPopupTextTextView, "field 'mPopupTextTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUpdateOkButton, "field 'mUpdateOkButton' and method 'okClicked'");
    target.mUpdateOkButton = Utils.castView(view, R.id.mUpdateOkButton, "field 'mUpdateOkButton'", OnceTextCenteredButton.class);
    mUpdateOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // okClicked takes no argument, so the clicked view is ignored.
        target.okClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCloseButton, "method 'closeClicked'");
    mCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIconImageView = null;
    target.mPopupTextTextView = null;
    target.mUpdateOkButton = null;

    // Listeners are removed before the references are dropped, so no late click reaches a fragment
    // whose views are gone.
    mUpdateOkButtonView.setOnClickListener(null);
    mUpdateOkButtonView = null;
    mCloseButtonView.setOnClickListener(null);
    mCloseButtonView = null;

    super.unbind();
  }
}
