package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.Observable;

/**
 * close, inProgress and both congratz outputs match SubscriptionFreeTrialViewModelOutputs in name
 * and element type.
 */
public interface SubscriptionPickPlanViewModelOutputs {

  Observable<Boolean> close();

  Observable<Boolean> displayFreeTrial();

  Observable<Boolean> inProgress();

  Observable<String> showCongratzDialog();

  Observable<Boolean> isDisappearCongratzDialog();


}
