package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

import kotlin.h;

/**
 * Phone number streams; each pair holds two String parts of a formatted number.
 */
public interface SignupStepPhoneNumberFragmentViewModelOutputs {
  i<Boolean> showGoogleHintIntent();
  i<Boolean> enableNextButton();
  i<h<String, String>> phoneNumberFormated();
  i<h<String, String>> phoneNumberExampleFormated();
  i<Boolean> signupWithPhoneSuccessfully();
}
