/*
 * Wires the confirm button of the account-deletion dialog to the fragment's onOkClick and keeps
 * every binding made by the text-entry base binder. No field is stored for the button, so unbind
 * has nothing of its own to clear; it only guards against a repeat call and then delegates.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.valrelor.android.R;

/**
 * Adds only the confirm button binding on top of the base text-entry bindings.
 */
public class DeleteAccountDialogFragment_ViewBinding extends EnterTextDialogFragment_ViewBinding {
  private DeleteAccountDialogFragment target;

  public DeleteAccountDialogFragment_ViewBinding(final DeleteAccountDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The id is looked up in the same source view the base binder used. It must be present there
    // or binding fails.
    view = Utils.findRequiredView(source, R.id.mDialogEnterTextConfirmButton, "method 'onOkClick'");
    // Debouncing drops repeated clicks in quick succession, so one tap confirms only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // Routes the click to the override, which checks the typed text first.
          target.onOkClick(clickedView);
        }
      });
  }

  @Override
  public void unbind() {
    DeleteAccountDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running the base reset twice.
    this.target = null;



    super.unbind();
  }
}
