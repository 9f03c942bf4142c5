/*
 * Declares one error output: a stream of ErrorEnvelope values for a billing error toast.
 */
package com.valrelor.android.viewmodels.subscription.errors;

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionFreeTrialViewModelErrors {
   Observable<ErrorEnvelope> showErrorBillingToast();
}
