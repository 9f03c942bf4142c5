/*
 * Error streams for contact us: error envelopes from account deletion and raw throwables from
 * sending a message.
 */
package com.valrelor.android.viewmodels.settings.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface ContactUsViewModelErrors {
    // OUTPUTS
    Observable<ErrorEnvelope> deleteAccountError();
    Observable<Throwable> sendMessageError();
}
