/*
 * Takes the typed code, next and resend clicks, and the resend countdown start.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepPhoneCodeVerifyFragmentViewModelInputs {
    void code(String code);

    void onClickNext();
    void onClickResendCode();

    void startCountDownResendCode();
}
