/*
 * Takes the first name text and the next-button click.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepFirstNameUserFragmentViewModelInputs {
    void firstName(String firstName);

    void onClickNext();
}
