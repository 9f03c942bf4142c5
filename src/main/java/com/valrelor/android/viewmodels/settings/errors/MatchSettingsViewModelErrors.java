/*
 * Declares one error output for match settings, a stream of error envelopes from the web-service
 * layer.
 */
package com.valrelor.android.viewmodels.settings.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface MatchSettingsViewModelErrors {
    // Outputs
    Observable<ErrorEnvelope> showErrorToast();
}
