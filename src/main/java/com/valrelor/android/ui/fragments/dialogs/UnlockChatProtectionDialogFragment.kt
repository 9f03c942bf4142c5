/*
 * Asks the user to confirm unlocking chat protection and reports one yes or no when the dialog
 * goes away. The OK, close and cancel buttons all call cancel(), and only OK first records
 * confirmation in mActionConfirmed. The base class later calls onDialogDisappeared, which hands
 * that flag to the optional listener.
 */
package com.valrelor.android.ui.fragments.dialogs

import android.view.ViewGroup
import android.widget.RelativeLayout

import butterknife.OnClick

import com.valrelor.android.R
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment

import kotlin.jvm.JvmStatic

class UnlockChatProtectionDialogFragment: BlurFallingDialogFragment() {

    private var mUnlockChatProtectionDialogFragmentFragmentListener: UnlockChatProtectionDialogFragmentFragmentListener? = null
    /**
     * Only okClicked sets this flag, and nothing resets it. Closing, cancelling or tapping the
     * background leaves it false.
     */
    private var mActionConfirmed: Boolean = false

    companion object {
        @JvmStatic fun newInstance(): UnlockChatProtectionDialogFragment {
            return UnlockChatProtectionDialogFragment()
        }
    }

    override fun onDialogEntered() {
        //DO nothing
    }

    @OnClick(R.id.mOkButton)
    fun okClicked() {
        // The flag is set before cancel(), so it is already true whenever onDialogDisappeared
        // reads it.
        mActionConfirmed = true;
        cancel()
    }

    @OnClick(R.id.mCloseButton)
    fun closeClicked() {
        cancel()
    }

    @OnClick(R.id.mCancelButton)
    fun cancelClicked() {
        cancel()
    }

    override fun initDialog() {
        // A background tap can dismiss the dialog without any button, and the listener then
        // receives false.
        setBackgroundDismissable(true);
        setAddBackgroundStartOfContainer(true)
    }

    override fun getBackgroundViewToPutBlurredBackground(): ViewGroup {
        // The as cast throws ClassCastException if the base layout field is not a RelativeLayout.
        return mDialogBlurFallingRelativeLayout as RelativeLayout
    }

    override fun onDialogDisappeared() {
        // If no listener was set, the result is dropped.
        mUnlockChatProtectionDialogFragmentFragmentListener?.onDialogDisappeared(mActionConfirmed)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_unlock_chat_protection;
    }

    fun setUnlockChatProtectionDialogFragmentFragmentListener(listener: UnlockChatProtectionDialogFragmentFragmentListener?) {
        mUnlockChatProtectionDialogFragmentFragmentListener = listener;
    }

    interface UnlockChatProtectionDialogFragmentFragmentListener {
        fun onDialogDisappeared(actionConfirmed: Boolean)
    }
}
