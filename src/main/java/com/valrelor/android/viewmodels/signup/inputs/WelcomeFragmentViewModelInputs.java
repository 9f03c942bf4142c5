/*
 * Two click inputs from the welcome screen: sign up and log in.
 */
package com.valrelor.android.viewmodels.signup.inputs;

public interface WelcomeFragmentViewModelInputs {
    void onClickSignUpButton();
    void onClickLoginButton();
}
