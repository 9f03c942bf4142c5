package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Emits button state and a signal once the gender update succeeds.
 */
public interface SignupStepGenderUserFragmentViewModelOutputs {
  i<Boolean> enableNextButton();
  i<Boolean> updateSignupGenderSuccessfully();
}
