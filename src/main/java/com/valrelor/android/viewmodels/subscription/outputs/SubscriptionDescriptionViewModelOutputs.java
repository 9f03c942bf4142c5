/*
 * Declares two boolean RxJava observable outputs: one to close and one to display the free trial.
 */
package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionDescriptionViewModelOutputs {

  Observable<Boolean> close();

  Observable<Boolean> displayFreeTrial();
}
