package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.i;

/**
 * Error streams for the login and signup screen; each method returns an i that emits failures for
 * one flow.
 */
public interface LoginSignupViewModelErrors {
    i<String> accountKitError();
    i<ErrorEnvelope> signupFacebookError();
    i<ErrorEnvelope> signupAccountKitError();
    i<ErrorEnvelope> loginFacebookError();
    i<ErrorEnvelope> loginAccountKitError();
    i<ErrorEnvelope> updateSignupLocation();
}
