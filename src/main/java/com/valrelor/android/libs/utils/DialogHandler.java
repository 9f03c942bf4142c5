/*
 * Tracks the single dialog a screen shows through its FragmentManager: displayDialog swaps the
 * kept dialog and shows it when it can, and getDialog and isDialogVisible read the kept one. All
 * dialogs share one fragment tag.
 */
package com.valrelor.android.libs.utils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.valrelor.android.ui.fragments.dialogs.basedialogs.MotherDialogFragment;

/**
 * Shows the dialogs of one screen, one at a time: showing a dialog dismisses the one still shown.
 * The dialog shown last is kept, so the screen can reattach its listeners or save it.
 */
public class DialogHandler {
  private static final String DIALOG_TAG = "DialogHandler";

  private final FragmentManager mFragmentManager;
  private MotherDialogFragment mDialog;

  public DialogHandler(final FragmentManager fragmentManager) {
    mFragmentManager = fragmentManager;
  }

  /**
   * A dialog that is already added (one restored by the fragment manager) is only kept, not shown
   * a second time.
   */
  public void displayDialog(final MotherDialogFragment dialog) {
    if (dialog == null) {
      return;
    }
    // The identity check lets the same dialog be passed again without dismissing it;
    // dismissAllowingStateLoss also works after the state was saved.
    if (mDialog != null && mDialog != dialog && mDialog.isAdded()) {
      mDialog.dismissAllowingStateLoss();
    }
    mDialog = dialog;
    // Once the state is saved, show() would throw, so the dialog is only kept; this class does not
    // show it later.
    if (!dialog.isAdded() && !mFragmentManager.isStateSaved()) {
      dialog.show(mFragmentManager, DIALOG_TAG);
    }
  }

  public @Nullable MotherDialogFragment getDialog() {
    return mDialog;
  }

  public boolean isDialogVisible() {
    return mDialog != null && mDialog.isAdded() && !mDialog.isRemoving();
  }
}
