/*
 * A blurred, falling-style consent dialog with OK, refuse and close actions that reports the
 * choice after it disappears. The other-user-accepted flag comes in through the newInstance
 * arguments and chooses between two layouts. initDialog resets mActionConfirmed, and only the OK
 * click sets it. Every action cancels the dialog, and onDialogDisappeared passes the flag to the
 * listener, so refuse and close both report false.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.basedialogs.BlurFallingDialogFragment;

public class CallConsentDialogFragment extends BlurFallingDialogFragment {

    private static final String ARG_OTHER_USER_ACCEPTED = "ARG_OTHER_USER_ACCEPTED";

    //region ==================== Variables ====================

    // State
    private boolean mOtherUserAccepted;
    /**
     * True only after OK is clicked; onDialogDisappeared reads it to tell the listener how the
     * dialog closed.
     */
    private boolean mActionConfirmed;

    // Listener
    private CallConsentDialogFragmentListener mCallConsentDialogFragmentListener;

    //endregion

    //region ------------------- Constructor -------------------

    public CallConsentDialogFragment() {

    }

    //endregion

    //region ------------------- Events -------------------

    @OnClick(R.id.mCallConsentOkDialogButton)
    protected void okClicked() {
        // Set before cancel, so the value is already in place whenever the disappear callback
        // reads it.
        mActionConfirmed = true;
        cancel();
    }

    @OnClick(R.id.mCallConsentRefuseTextView)
    protected void refuseClicked() {
        cancel();
    }

    @OnClick(R.id.mCloseButton)
    protected void closeClicked() {
        cancel();
    }

    //endregion

    //region ==================== Static ====================

    public static CallConsentDialogFragment newInstance(boolean otherUserAccepted) {
        final CallConsentDialogFragment fragment = new CallConsentDialogFragment();
        final Bundle args = new Bundle();
        args.putBoolean(ARG_OTHER_USER_ACCEPTED, otherUserAccepted);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region ==================== Life cycle ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            // A missing key and missing arguments both mean false, which selects the plain
            // dialog_call_consent layout.
            mOtherUserAccepted = args.getBoolean(ARG_OTHER_USER_ACCEPTED, false);
        }
    }

    @Override
    public int getLayoutResourceId() {
        // newInstance(true) selects dialog_call_consent_other_accepted, and newInstance(false)
        // selects dialog_call_consent.
        return mOtherUserAccepted ? R.layout.dialog_call_consent_other_accepted : R.layout.dialog_call_consent;
    }

    @Override
    public void initDialog() {
        // Allows closing by tapping the background; that path never goes through okClicked, so
        // mActionConfirmed stays false.
        setBackgroundDismissable(true);
        setAddBackgroundStartOfContainer(true);
        // Reset on every setup, so a true value from an earlier showing is not reported again.
        mActionConfirmed = false;
    }

    @Override
    protected ViewGroup getBackgroundViewToPutBlurredBackground() {
        // The blurred background goes into mDialogBlurFallingRelativeLayout, a field inherited
        // from the base dialog class.
        return mDialogBlurFallingRelativeLayout;
    }

    //endregion

    //region ==================== Listeners and Handlers ====================

    @Override
    protected void onDialogDisappeared() {
        // Without a listener, the user's choice is dropped.
        if (mCallConsentDialogFragmentListener != null) {
            mCallConsentDialogFragmentListener.onDialogDisappeared(mActionConfirmed);
        }
    }

    /**
     * The listener is not kept in the arguments, so it must be set again if the fragment is
     * recreated.
     */
    public void setCallConsentDialogFragmentListener(CallConsentDialogFragmentListener dialogFragmentListener) {
        mCallConsentDialogFragmentListener = dialogFragmentListener;
    }

    @Override
    protected void onDialogEntered() {

    }

    public interface CallConsentDialogFragmentListener {
        /**
         * ok is true only when the OK button closed the dialog.
         */
        void onDialogDisappeared(boolean ok);
    }

    //endregion
}
