package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.i;

/**
 * Error stream for the login step where the user enters a phone number.
 */
public interface LoginStepPhoneNumberFragmentViewModelErrors {
    i<ErrorEnvelope> loginPhoneError();
}
