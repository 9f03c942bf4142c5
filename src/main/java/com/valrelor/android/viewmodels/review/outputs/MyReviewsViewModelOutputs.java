/*
 * Declares the RxJava 2 (io.reactivex) streams a view model emits for its screen. Most are Boolean
 * signals, showSubscriptionVIP carries a String, and showAskYourFriends carries a pair of strings.
 * The data stream holds a list typed Object, so each item's concrete type is left to the consumer.
 */
package com.valrelor.android.viewmodels.review.outputs;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

public interface MyReviewsViewModelOutputs {

    Observable<Boolean> back();

    Observable<String> showSubscriptionVIP();

    Observable<Boolean> showBuyResetMyRating();

    Observable<Boolean> showBuyDiscoverMyRating();

    Observable<Boolean> showRateProfiles();

    Observable<Pair<String, String>> showAskYourFriends();

    Observable<Boolean> showChat();

    Observable<Boolean> showPickTomorrow();

    Observable<List<Object>> datas();
}
