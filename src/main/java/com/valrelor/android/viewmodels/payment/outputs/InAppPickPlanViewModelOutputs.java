package com.valrelor.android.viewmodels.payment.outputs;

import com.valrelor.android.libs.payment.InAppExtras;

import io.reactivex.i;

import kotlin.h;

/**
 * Streams the pick-plan screen observes.
 */
public interface InAppPickPlanViewModelOutputs {
    i<InAppExtras> billingResultSuccessfully();
    /**
     * True while work is in progress, false when it ends.
     */
    i<Boolean> inProgress();
    i<Boolean> close();
    i<Boolean> showSubscription();
    i<h<String, String>> shareInvite();
}
