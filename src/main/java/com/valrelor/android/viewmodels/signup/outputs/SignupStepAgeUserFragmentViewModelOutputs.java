/*
 * Outputs for the signup age step: whether the next button is enabled and a signal that the age
 * update succeeded.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepAgeUserFragmentViewModelOutputs {
  Observable<Boolean> enableNextButton();
  Observable<Boolean> updateAgeSuccessfully();
}
