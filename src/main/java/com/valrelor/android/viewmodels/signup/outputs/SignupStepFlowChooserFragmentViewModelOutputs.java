/*
 * Outputs for the signup flow chooser: enable states for its buttons and consent, and triggers
 * that start either the Facebook or the phone-number flow.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepFlowChooserFragmentViewModelOutputs {
  Observable<Boolean> enableButtons();
  Observable<Boolean> enableConsent();
  Observable<Boolean> launchFacebookFlow();
  Observable<Boolean> launchPhoneNumberFlow();
}
