package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * FB variant signals verification reached through the Facebook path.
 */
public interface SignupStepPhoneCodeVerifyFragmentViewModelOutputs {
  i<Boolean> enableResendCodeButton();
  i<Boolean> enableVerifyButton();
  i<Boolean> signupPhoneNumberVerified();
  i<Boolean> signupPhoneNumberVerifiedFB();
  i<String> codeRetrieve();
  i<String> countDown();
}
