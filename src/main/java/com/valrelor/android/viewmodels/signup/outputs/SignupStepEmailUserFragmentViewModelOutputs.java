/*
 * Outputs for the signup email step: next-button state, a signal to skip the email entry, and a
 * signal that the email update succeeded.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepEmailUserFragmentViewModelOutputs {
  Observable<Boolean> enableNextButton();
  Observable<Boolean> bypassEmail();
  Observable<Boolean> updateSignupEmailSuccessfully();
}
