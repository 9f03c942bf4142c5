/*
 * Receives each gender toggle as an int with its checked state, plus next.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepGenderUserFragmentViewModelInputs {
    void onClickNext();
    void genderSelected(int gender, boolean checked);
}
