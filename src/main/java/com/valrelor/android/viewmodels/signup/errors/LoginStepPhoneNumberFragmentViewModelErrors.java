/*
 * Declares a single rxjava3 stream through which the login phone-number step reports ErrorEnvelope
 * failures.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface LoginStepPhoneNumberFragmentViewModelErrors {
    Observable<ErrorEnvelope> loginPhoneError();
}
