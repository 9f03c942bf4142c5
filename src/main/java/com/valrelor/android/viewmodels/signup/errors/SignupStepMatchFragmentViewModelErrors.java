/*
 * Declares the create-user ErrorEnvelope stream, typed with io.reactivex rather than the rxjava3
 * Observable.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.Observable;

public interface SignupStepMatchFragmentViewModelErrors {
    Observable<ErrorEnvelope> createUserError();
}
