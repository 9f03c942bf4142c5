package com.valrelor.android.viewmodels.review.outputs;

import io.reactivex.i;

import java.util.List;

import kotlin.h;

/**
 * Each method exposes a stream the view subscribes to; Boolean streams act as plain triggers.
 */
public interface MyReviewsViewModelOutputs {

    i<Boolean> back();

    i<String> showSubscriptionVIP();

    i<Boolean> showBuyResetMyRating();

    i<Boolean> showBuyDiscoverMyRating();

    i<Boolean> showRateProfiles();

    /**
     * Emits a pair of two strings for the ask-your-friends screen.
     */
    i<h<String, String>> showAskYourFriends();

    i<Boolean> showChat();

    i<Boolean> showPickTomorrow();

    /**
     * Mixed-type list, so the adapter must handle each element type.
     */
    i<List<Object>> datas();
}
