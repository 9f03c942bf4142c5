/*
 * Declares the one rxjava3 stream carrying ErrorEnvelope failures for the signup sexuality step.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepSexualityUserFragmentViewModelErrors {
    Observable<ErrorEnvelope> updateSignupSexualityError();
}
