package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Gates the buttons and consent, then emits the chosen signup route.
 */
public interface SignupStepFlowChooserFragmentViewModelOutputs {
  i<Boolean> enableButtons();
  i<Boolean> enableConsent();
  i<Boolean> launchFacebookFlow();
  i<Boolean> launchPhoneNumberFlow();
}
