/*
 * Same inputs as the login phone-number step: prefix and number as Strings, then example,
 * prediction and next triggers.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepPhoneNumberFragmentViewModelInputs {
    void countryPrefix(String countryPrefix);

    void phoneNumber(String phoneNumber);

    void initExamplePhoneNumber();

    void shouldDisplayGooglePhonePrediction();

    void onClickNext();
}
