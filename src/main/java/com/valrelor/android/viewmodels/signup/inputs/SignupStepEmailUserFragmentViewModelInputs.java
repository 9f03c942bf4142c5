/*
 * Takes the email text and two exits: skipping via not-now, or next.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepEmailUserFragmentViewModelInputs {
    void email(String email);

    void onClickNotNow();
    void onClickNext();
}
