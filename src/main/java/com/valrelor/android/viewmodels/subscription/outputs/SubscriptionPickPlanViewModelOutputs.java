package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.i;

/**
 * close, inProgress and both congratz outputs match SubscriptionFreeTrialViewModelOutputs in name
 * and element type.
 */
public interface SubscriptionPickPlanViewModelOutputs {

  i<Boolean> close();

  i<Boolean> displayFreeTrial();

  i<Boolean> inProgress();

  i<String> showCongratzDialog();

  i<Boolean> isDisappearCongratzDialog();


}
