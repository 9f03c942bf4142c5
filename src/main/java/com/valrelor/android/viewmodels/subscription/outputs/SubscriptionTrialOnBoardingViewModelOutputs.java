/*
 * Declares two RxJava observable outputs: an integer for the explanation text and a close event
 * whose payload type is Irrelevant.
 */
package com.valrelor.android.viewmodels.subscription.outputs;

import com.valrelor.android.libs.rx.Irrelevant;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionTrialOnBoardingViewModelOutputs {

  Observable<Integer> initExplainsText();

  Observable<Irrelevant> close();
}
