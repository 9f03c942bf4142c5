/*
 * Declares an ErrorEnvelope stream for upload failures and a Boolean stream for rejected pictures,
 * which carries no error envelope.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface SignupStepPictureUserFragmentViewModelErrors {
    Observable<ErrorEnvelope> uploadPictureError();
    Observable<Boolean> notValidPictureError();
}
