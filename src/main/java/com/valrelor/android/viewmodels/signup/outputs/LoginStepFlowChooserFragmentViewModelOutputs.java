/*
 * Output streams through which the login flow chooser starts either the Facebook or the
 * phone-number path.
 */
package com.valrelor.android.viewmodels.signup.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface LoginStepFlowChooserFragmentViewModelOutputs {
  Observable<Boolean> launchFacebookFlow();
  Observable<Boolean> launchPhoneNumberFlow();
}
