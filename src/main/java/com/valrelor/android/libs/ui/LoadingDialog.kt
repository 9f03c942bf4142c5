/*
 * Keeps at most one loading dialog through a single static reference. show creates and shows a
 * fragment only when none is held, and dismiss closes it and clears the reference so a later show
 * can create a new one.
 */
package com.valrelor.android.libs.ui

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.valrelor.android.ui.fragments.dialogs.LoadingDialogFragment

private const val LOADING_DIALOG_TAG = "LOADING_DIALOG_TAG"

/**
 * Global class in charge of displaying the loading dialog
 **/
object LoadingDialog {

  private var mLoadingDialog: LoadingDialogFragment? = null

  @JvmStatic
  fun show(fragmentManager: FragmentManager?) {
    show(fragmentManager, true)
  }

  @JvmStatic
  fun show(fragmentManager: FragmentManager?, isCancellable: Boolean) {
    if (mLoadingDialog == null) {
      mLoadingDialog = LoadingDialogFragment()
      val args = Bundle()
      args.putBoolean("KEY_DIALOG_CANCELABLE", isCancellable)
      mLoadingDialog?.arguments = args
      mLoadingDialog?.show(fragmentManager!!, LOADING_DIALOG_TAG)
    }
  }

  @JvmStatic
  fun dismiss() {
    mLoadingDialog?.dismissAllowingStateLoss()
    mLoadingDialog = null
  }
}
