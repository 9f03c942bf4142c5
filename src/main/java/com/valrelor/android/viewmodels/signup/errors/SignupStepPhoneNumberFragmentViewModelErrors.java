/*
 * Declares two separate rxjava3 ErrorEnvelope streams, so the signup phone call and the
 * phone-number update report their failures independently.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepPhoneNumberFragmentViewModelErrors {
    Observable<ErrorEnvelope> signupPhoneError();
    Observable<ErrorEnvelope> updatePhoneNumberError();
}
