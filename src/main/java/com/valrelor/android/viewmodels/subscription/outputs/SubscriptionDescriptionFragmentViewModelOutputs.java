/*
 * Declares two RxJava observable outputs: an integer page index and a string for the subscription
 * plan.
 */
package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionDescriptionFragmentViewModelOutputs {

  Observable<Integer> viewPageIndex();

  Observable<String> showSubscriptionPlan();
}
