package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * bypassEmail lets the view skip the email step.
 */
public interface SignupStepEmailUserFragmentViewModelOutputs {
  i<Boolean> enableNextButton();
  i<Boolean> bypassEmail();
  i<Boolean> updateSignupEmailSuccessfully();
}
