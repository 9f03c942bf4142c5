/*
 * Takes the typed code, resend and next clicks, and a countdown start, and also receives info
 * dialog events through the inherited listener.
 */
package com.valrelor.android.viewmodels.signup.inputs;

import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;

public interface LoginStepPhoneCodeVerifyFragmentViewModelInputs
        extends InfoDialogFragment.InfoDialogFragmentListener {

    void code(String code);

    void startCountDownResendCode();
    void onClickResendCode();
    void onClickNext();
}
