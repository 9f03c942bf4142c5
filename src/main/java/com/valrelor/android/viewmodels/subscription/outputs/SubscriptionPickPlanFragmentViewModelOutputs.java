package com.valrelor.android.viewmodels.subscription.outputs;

import com.valrelor.android.models.SubscriptionProduct;

import io.reactivex.i;

import java.util.List;

import kotlin.h;

public interface SubscriptionPickPlanFragmentViewModelOutputs {

  i<List<SubscriptionProduct>> subscriptionProducts();

  i<Boolean> displayExtraCrowns();

  i<String> extraCrowns();

  i<Boolean> close();

  /**
   * Both type arguments are String, so the compiler cannot catch swapped positions. Producer and
   * consumer must agree on the order.
   */
  i<h<String, String>> buySubscription();
}
