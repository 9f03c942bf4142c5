/*
 * Outputs for the welcome screen, triggering either the signup flow or the login flow.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface WelcomeFragmentViewModelOutputs {
  Observable<Boolean> showSignUpFlow();
  Observable<Boolean> showLoginFlow();
}
