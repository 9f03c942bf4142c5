/*
 * Declares five RxJava observable outputs for picking a plan: a list of SubscriptionProduct items,
 * an extra-crowns display flag and its text, a close flag, and a purchase request emitted as a
 * pair of strings.
 */
package com.valrelor.android.viewmodels.subscription.outputs;

import com.valrelor.android.models.SubscriptionProduct;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.Pair;

public interface SubscriptionPickPlanFragmentViewModelOutputs {

  Observable<List<SubscriptionProduct>> subscriptionProducts();

  Observable<Boolean> displayExtraCrowns();

  Observable<String> extraCrowns();

  Observable<Boolean> close();

  Observable<Pair<String, String>> buySubscription();
}
