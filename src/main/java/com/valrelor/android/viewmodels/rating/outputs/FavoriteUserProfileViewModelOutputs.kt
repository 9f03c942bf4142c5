/*
 * Exposes each result of the favorites screen as an Observable the view subscribes to; Irrelevant
 * streams signal only that an event happened, while UserRating streams carry the profile the
 * action concerns.
 */
package com.valrelor.android.viewmodels.rating.outputs

import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.models.UserRating
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for outputs of the [FavoriteUserProfileViewModel].
 */
interface FavoriteUserProfileViewModelOutputs {
    /**
     * Each emission is a whole list, not a single profile.
     */
    fun favoriteProfiles(): Observable<List<UserRating>>
    fun showPickTomorrowFlow(): Observable<UserRating>
    fun showSendChatRequest(): Observable<UserRating>
    fun close(): Observable<Irrelevant>
    fun back(): Observable<Irrelevant>
    fun showSubscription(): Observable<Irrelevant>
    fun showSubscriptionDialog(): Observable<Irrelevant>
}
