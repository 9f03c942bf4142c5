/*
 * Declares five RxJava observable outputs: a trial period string, a progress flag, a string to
 * show the congratulations dialog, a flag for its disappearing, and a close flag.
 */
package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionFreeTrialViewModelOutputs {

  Observable<String> initTrialPeriod();

  Observable<Boolean> inProgress();

  Observable<String> showCongratzDialog();

  Observable<Boolean> isDisappearCongratzDialog();

  Observable<Boolean> close();

}
