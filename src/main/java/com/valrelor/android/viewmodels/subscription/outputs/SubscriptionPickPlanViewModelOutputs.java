/*
 * Declares five RxJava observable outputs: close, free-trial display and progress flags, plus a
 * congratulations dialog string with a matching disappear flag.
 */
package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionPickPlanViewModelOutputs {

  Observable<Boolean> close();

  Observable<Boolean> displayFreeTrial();

  Observable<Boolean> inProgress();

  Observable<String> showCongratzDialog();

  Observable<Boolean> isDisappearCongratzDialog();


}
