/*
 * Connects one custom rating layout in the congratulation dialog's view to a fragment field, on
 * top of the views the base binder handles, and lets go of it again. Binding happens once, in the
 * constructor, and unbind is the only way back.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.internal.Utils;

import com.valrelor.android.R;
import com.valrelor.android.ui.customview.OnceCongratzRatingLinearLayout;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment_ViewBinding;

/**
 * Binds the rating layout after the base class has bound its own views.
 */
public class CongratzRatingDialogFragment_ViewBinding extends BlurFallingDialogFragment_ViewBinding {
  /**
   * Held only between construction and unbind. Null marks the bindings as cleared.
   */
  private CongratzRatingDialogFragment target;

  public CongratzRatingDialogFragment_ViewBinding(final CongratzRatingDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id, so the dialog layout must contain it.
    view = Utils.findRequiredView(source, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'");
    // castView checks that the found view is an OnceCongratzRatingLinearLayout. If the layout uses
    // another view type for this id, binding fails here instead of at first use.
    target.mOnceCongratzRatingLinearLayout = Utils.castView(view, R.id.mOnceCongratzRatingLinearLayout, "field 'mOnceCongratzRatingLinearLayout'", OnceCongratzRatingLinearLayout.class);
  }

  @Override
  public void unbind() {
    CongratzRatingDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clears the reference so the fragment holds no view once it is reset.
    target.mOnceCongratzRatingLinearLayout = null;

    // The base binder clears its own views only after this class has cleared its field, the
    // reverse of the binding order.
    super.unbind();
  }
}
