/*
 * Outputs for the signup gender step: next-button state and a signal that the gender update
 * succeeded.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepGenderUserFragmentViewModelOutputs {
  Observable<Boolean> enableNextButton();
  Observable<Boolean> updateSignupGenderSuccessfully();
}
