/*
 * Streams the plan-picking fragment observes: product lists, subscription and limited-offer data,
 * rewarded-ad commands, invite sharing, purchase requests and closing. Streams typed Irrelevant
 * carry only the fact that an event happened.
 */
package com.valrelor.android.viewmodels.payment.outputs;

import com.valrelor.android.libs.rx.Irrelevant;
import com.valrelor.android.models.InAppProduct;
import com.valrelor.android.models.SubscriptionProduct;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.Pair;

public interface InAppPickPlanFragmentViewModelOutputs {
    /**
     * Each emission pairs a limited-offer product with a Double.
     */
    Observable<Pair<InAppProduct, Double>> limitedOfferInfos();

    Observable<List<InAppProduct>> inAppProducts();
    Observable<SubscriptionProduct> addSubscriptionProduct();

    /**
     * Emits an Integer with each request to show the rewarded ad.
     */
    Observable<Integer> showAdReward();
    Observable<Irrelevant> preloadAdReward();
    Observable<Boolean> showSubscription();
    Observable<Boolean> showLimitedOffer();
    Observable<Irrelevant> startAdReward();
    Observable<Irrelevant> adRewardGetCrownError();
    Observable<Pair<String, String>> shareInvite();

    /**
     * Each purchase request arrives as a pair of strings.
     */
    Observable<Pair<String, String>> buyInApp();
    Observable<Boolean> close();

    //send one crown to user
    Observable<Irrelevant> oneCrownRewardObtainedAndAdClosed();
}
