/*
 * Exposes one rxjava3 stream of ErrorEnvelope values that the login code-verification screen
 * subscribes to for failures.
 */
package com.valrelor.android.viewmodels.signup.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface LoginStepPhoneCodeVerifyFragmentViewModelErrors {
    Observable<ErrorEnvelope> codeVerifyError();
}
