/*
 * Lists every action the rating screen can be told to take as a sealed hierarchy, so an exhaustive
 * when must cover each case; some cases carry the rating or error they need.
 */
package com.valrelor.android.v3.features.rating

import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

sealed class WhoRateMeScreenAction {

    object Back : WhoRateMeScreenAction()

    object Close : WhoRateMeScreenAction()

    data class ShowPickTomorrowFlow(
        val userRating: UserRating
    ) : WhoRateMeScreenAction()

    data class ShowSendChatRequestFlow(
        val userRating: UserRating
    ) : WhoRateMeScreenAction()

    data class ShowEmptyRatingsViews(
        val enable: Boolean,
        ) : WhoRateMeScreenAction()

    object ShowSubscriptionDialog : WhoRateMeScreenAction()

    data class ShowSubscription(val showDiscount: Boolean) : WhoRateMeScreenAction()

    /**
     * Carries the ErrorEnvelope so the handler can report the failure's details.
     */
    data class FetchUserRateMeListError(
        val envelope: ErrorEnvelope
    ) : WhoRateMeScreenAction()
}
