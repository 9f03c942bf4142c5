/*
 * Lists the streams the who-rated-me list view observes: fetched users, fetching state,
 * empty-state toggles, subscription prompts, closing and the flows started from a chosen profile.
 */
package com.valrelor.android.viewmodels.rating.outputs

import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.models.UserRating
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for outputs of the [WhoRateMeFragmentViewModelType].
 */
interface WhoRateMeFragmentViewModelOutputs {
    fun users(): Observable<List<UserRating>>
    /**
     * Carries a Boolean, unlike the favorites screen's showSubscription, which carries Irrelevant.
     */
    fun showSubscription(): Observable<Boolean>
    fun showSubscriptionDialog(): Observable<Irrelevant>
    fun isFetching(): Observable<Boolean>
    fun close(): Observable<Irrelevant>
    fun showPickTomorrowFlow(): Observable<UserRating>
    fun showSendChatRequestFlow(): Observable<UserRating>
    /**
     * Boolean, so one stream both shows and hides the empty views.
     */
    fun showEmptyRatingsViews(): Observable<Boolean>
}
