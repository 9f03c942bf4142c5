/*
 * Two click inputs, one per login route: Facebook or phone.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface LoginStepFlowChooserFragmentViewModelInputs {
    void onClickFacebookLoginButton();
    void onClickPhoneLoginButton();
}
