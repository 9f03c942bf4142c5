/*
 * Declares every stream the rating deck screen observes, grouped by concern: deck contents,
 * reporting, empty and more-rating cards, quality ratio, loading, app rating, tutorials, chat
 * requests and premium flows. Each method returns an Observable, so the view subscribes once and
 * reacts to every later emission.
 */
package com.valrelor.android.viewmodels.rating.outputs

import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.models.UserRating
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for outputs of the [RateProfilesFragmentViewModelType].
 */
interface RateProfilesFragmentViewModelOutputs {
    fun profileNotYetRated(): Observable<List<UserRating>>
    /**
     * Same element type as profileNotYetRated but a separate stream, so the view can handle later
     * batches differently from the first list.
     */
    fun profileNotYetRatedNext(): Observable<List<UserRating>>
    fun removeUserWhichHadChatRequest(): Observable<UserRating>

    /**
     * Emits the Pair<Int, UserRating> that submitReportUser later takes back.
     */
    fun showReportUserDialog(): Observable<Pair<Int, UserRating>>
    fun submitReportUserSuccessfully(): Observable<Irrelevant>

    fun showEmptyListViews(): Observable<Irrelevant>
    fun hideMoreRatingCard(): Observable<Irrelevant>
    fun showMoreRatingCard(): Observable<String>

    fun updateQualityRatio(): Observable<Float>

    /**
     * One Boolean stream lets the view both show and hide loading.
     */
    fun displayLoading(): Observable<Boolean>

    fun showRateOurApp(): Observable<String>
    fun launchGooglePlay(): Observable<Irrelevant>

    fun showRatingTutorial(): Observable<List<UserRating>>

    /**
     * Each emission pairs a Boolean flag with a String.
     */
    fun hideNewRatingTutorial(): Observable<Pair<Boolean, String>>

    fun showNewRatingTutorial(): Observable<Irrelevant>

    fun showWhoRatedMeTutorial(): Observable<Irrelevant>

    fun startChatRequestFlow(): Observable<UserRating>

    fun deckEmpty(): Observable<Irrelevant>

    fun startPremiumMoreRatingFlow(): Observable<Irrelevant>
}
