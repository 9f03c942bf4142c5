/*
 * Declares six error streams for the combined login and signup flow, typed as io.reactivex
 * Observables rather than the rxjava3 type.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.Observable;

public interface LoginSignupViewModelErrors {
    /**
     * The one stream here that emits a plain String rather than an ErrorEnvelope.
     */
    Observable<String> accountKitError();
    Observable<ErrorEnvelope> signupFacebookError();
    Observable<ErrorEnvelope> signupAccountKitError();
    Observable<ErrorEnvelope> loginFacebookError();
    Observable<ErrorEnvelope> loginAccountKitError();
    Observable<ErrorEnvelope> updateSignupLocation();
}
