package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Emits button state and a signal once the sexuality update succeeds.
 */
public interface SignupStepSexualityUserFragmentViewModelOutputs {
  i<Boolean> enableNextButton();
  i<Boolean> updateSignupSexualitySuccessfully();
}
