/*
 * Receives each sexuality toggle as an int with its checked state, plus next.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepSexualityUserFragmentViewModelInputs {
    void onClickNext();

    void sexualitySelected(int sexuality, boolean checked);
}
