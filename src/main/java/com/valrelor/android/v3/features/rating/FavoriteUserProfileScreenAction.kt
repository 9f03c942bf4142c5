/*
 * Actions that carry no data are singleton objects. The two that carry a UserRating are data
 * classes, so two such actions compare equal when their ratings do.
 */
package com.valrelor.android.v3.features.rating

import com.valrelor.android.models.UserRating

/**
 * One-off UI commands for the favourite profiles screen ("who you rated"). Not sealed: the
 * activity and the fragment each handle only their own actions.
 */
abstract class FavoriteUserProfileScreenAction {

    /**
     * Back and Close are meant for the activity; the fragment's else branch ignores them.
     */
    object Back : FavoriteUserProfileScreenAction()

    object Close : FavoriteUserProfileScreenAction()

    data class ShowPickTomorrowFlow(
        val userRating: UserRating
    ) : FavoriteUserProfileScreenAction()

    data class ShowSendChatRequest(
        val userRating: UserRating
    ) : FavoriteUserProfileScreenAction()

    object ShowSubscriptionDialog : FavoriteUserProfileScreenAction()

    object ShowSubscription : FavoriteUserProfileScreenAction()
}
