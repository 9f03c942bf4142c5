package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Emits which flow the welcome screen should open, signup or login.
 */
public interface WelcomeFragmentViewModelOutputs {
  i<Boolean> showSignUpFlow();
  i<Boolean> showLoginFlow();
}
