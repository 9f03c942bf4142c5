/*
 * Outputs for the signup code verification screen: resend and verify button states, two verified
 * signals (one marked FB), and String streams for a retrieved code and countdown text.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepPhoneCodeVerifyFragmentViewModelOutputs {
  Observable<Boolean> enableResendCodeButton();
  Observable<Boolean> enableVerifyButton();
  Observable<Boolean> signupPhoneNumberVerified();
  Observable<Boolean> signupPhoneNumberVerifiedFB();
  Observable<String> codeRetrieve();
  Observable<String> countDown();
}
