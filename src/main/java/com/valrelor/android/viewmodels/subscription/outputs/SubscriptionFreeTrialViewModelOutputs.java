package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.i;

public interface SubscriptionFreeTrialViewModelOutputs {

  i<String> initTrialPeriod();

  i<Boolean> inProgress();

  i<String> showCongratzDialog();

  /**
   * Paired with showCongratzDialog, which carries a String; this one carries a Boolean.
   */
  i<Boolean> isDisappearCongratzDialog();

  i<Boolean> close();

}
