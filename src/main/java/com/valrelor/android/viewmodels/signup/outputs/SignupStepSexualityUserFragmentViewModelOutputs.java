/*
 * Outputs for the signup sexuality step: next-button state and a signal that the sexuality update
 * succeeded.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepSexualityUserFragmentViewModelOutputs {
  Observable<Boolean> enableNextButton();
  Observable<Boolean> updateSignupSexualitySuccessfully();
}
