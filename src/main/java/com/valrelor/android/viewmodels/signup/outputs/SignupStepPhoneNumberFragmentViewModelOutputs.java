/*
 * Outputs for the signup phone number screen: a hint-intent trigger, next-button state, a success
 * signal, and kotlin Pair<String, String> streams for the formatted number and a formatted example
 * number.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;

public interface SignupStepPhoneNumberFragmentViewModelOutputs {
  Observable<Boolean> showGoogleHintIntent();
  Observable<Boolean> enableNextButton();
  Observable<Pair<String, String>> phoneNumberFormated();
  Observable<Pair<String, String>> phoneNumberExampleFormated();
  Observable<Boolean> signupWithPhoneSuccessfully();
}
