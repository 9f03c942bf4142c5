/*
 * Outputs for the login code verification screen: enable states for the resend and verify buttons,
 * success and account-reactivated signals, and String streams for a retrieved code and countdown
 * text.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface LoginStepPhoneCodeVerifyFragmentViewModelOutputs {
  Observable<Boolean> enableResendCodeButton();
  Observable<Boolean> enableVerifyButton();
  Observable<Boolean> showDialogAccountReactivated();
  Observable<Boolean> codeVerifySuccessfully();
  Observable<String> codeRetrieve();
  Observable<String> countDown();
}
