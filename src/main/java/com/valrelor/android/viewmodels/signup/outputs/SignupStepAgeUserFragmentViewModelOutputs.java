package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Emits button state and a signal once the age update succeeds.
 */
public interface SignupStepAgeUserFragmentViewModelOutputs {
  i<Boolean> enableNextButton();
  i<Boolean> updateAgeSuccessfully();
}
