package com.valrelor.android.viewmodels.subscription.outputs;

import io.reactivex.i;

/**
 * Outputs only: the view subscribes to these streams and pushes nothing back through them.
 */
public interface SubscriptionDescriptionFragmentViewModelOutputs {

  i<Integer> viewPageIndex();

  i<String> showSubscriptionPlan();
}
