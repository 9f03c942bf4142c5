/*
 * Outputs for the signup first-name step: next-button state and a signal that the first-name
 * update succeeded.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepFirstNameUserFragmentViewModelOutputs {
  Observable<Boolean> enableNextButton();
  Observable<Boolean> updateSignupFirstNameSuccessfully();
}
