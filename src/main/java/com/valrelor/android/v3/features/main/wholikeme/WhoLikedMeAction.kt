/*
 * Commands the view model posts to its observer: open subscription, show a rating's details, or
 * report pass success or failure.
 */
package com.valrelor.android.v3.features.main.wholikeme

import com.valrelor.android.models.UserRating

sealed class WhoLikedMeAction
{
    object ShowSubscriptionFlow : WhoLikedMeAction()
    data class ShowUserDetails(val userRating: UserRating) : WhoLikedMeAction()
    data class PassUserSuccess(val user: String) : WhoLikedMeAction()
    object PassUserError : WhoLikedMeAction()
}
