/*
 * A single stream of API error envelopes that the location map screen observes.
 */
package com.valrelor.android.viewmodels.profile.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface PickLocationMapViewModelErrors {
    Observable<ErrorEnvelope> onApiErrorOccur();
}
