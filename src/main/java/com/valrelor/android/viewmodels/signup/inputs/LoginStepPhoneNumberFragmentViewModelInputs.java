/*
 * Takes the country prefix and local number as separate Strings, plus triggers for the example
 * number, phone prediction and next.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface LoginStepPhoneNumberFragmentViewModelInputs {
    void countryPrefix(String countryPrefix);

    void phoneNumber(String phoneNumber);

    void initExamplePhoneNumber();

    void shouldDisplayGooglePhonePrediction();

    void onClickNext();
}
