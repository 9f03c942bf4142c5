/*
 * Takes the age as raw String text plus a next-click event, so any numeric conversion belongs to
 * the implementer.
 */
package com.valrelor.android.viewmodels.signup.errors;

public interface SignupStepAgeUserFragmentViewModelInputs {
    void age(String age);

    void onClickNext();
}
