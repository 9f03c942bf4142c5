package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Streams for the login code screen; countDown emits display text, not a number.
 */
public interface LoginStepPhoneCodeVerifyFragmentViewModelOutputs {
  i<Boolean> enableResendCodeButton();
  i<Boolean> enableVerifyButton();
  i<Boolean> showDialogAccountReactivated();
  i<Boolean> codeVerifySuccessfully();
  /**
   * Emits a code String for the view to place into the input.
   */
  i<String> codeRetrieve();
  i<String> countDown();
}
