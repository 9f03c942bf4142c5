/*
 * Streams of the host plan-picking view model: billing-success extras, a progress flag, close and
 * subscription-display flags, and string pairs for invite sharing.
 */
package com.valrelor.android.viewmodels.payment.outputs;

import com.valrelor.android.libs.payment.InAppExtras;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;

public interface InAppPickPlanViewModelOutputs {
    Observable<InAppExtras> billingResultSuccessfully();
    Observable<Boolean> inProgress();
    Observable<Boolean> close();
    Observable<Boolean> showSubscription();
    Observable<Pair<String, String>> shareInvite();
}
