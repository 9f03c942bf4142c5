package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.i;

/**
 * Emits which login route the user picked, Facebook or phone number.
 */
public interface LoginStepFlowChooserFragmentViewModelOutputs {
  i<Boolean> launchFacebookFlow();
  i<Boolean> launchPhoneNumberFlow();
}
