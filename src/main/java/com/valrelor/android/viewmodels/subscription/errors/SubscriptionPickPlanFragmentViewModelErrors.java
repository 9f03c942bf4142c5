/*
 * Declares one error output: a stream of ErrorEnvelope values exposed as fetchPlansError.
 */
package com.valrelor.android.viewmodels.subscription.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionPickPlanFragmentViewModelErrors {
   Observable<ErrorEnvelope> fetchPlansError();
}
