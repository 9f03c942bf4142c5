package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.i;

/**
 * Both streams carry Boolean values. close and displayFreeTrial are separate, so the view
 * subscribes to each one.
 */
public interface SubscriptionDescriptionViewModelOutputs {

  i<Boolean> close();

  i<Boolean> displayFreeTrial();
}
