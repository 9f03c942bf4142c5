package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Emits button state and a signal once the first name update succeeds.
 */
public interface SignupStepFirstNameUserFragmentViewModelOutputs {
  i<Boolean> enableNextButton();
  i<Boolean> updateSignupFirstNameSuccessfully();
}
