/*
 * Takes a screen-ready signal, two signup route clicks, and the states of two checkboxes, each
 * passed as the new checked value.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface SignupStepFlowChooserFragmentViewModelInputs {
    void screenInitialized();

    void onClickFacebookSignupButton();
    void onClickPhoneSignupButton();

    void onConditionCheckedChanged(boolean isChecked);
    void onSensitiveDataCheckedChanged(boolean isChecked);
}
