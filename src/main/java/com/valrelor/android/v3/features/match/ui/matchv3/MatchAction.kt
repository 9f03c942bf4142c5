/*
 * Defines the closed set of actions for the match screen. Each variant carries only the data it
 * needs: a Match, a UserRating, a user id string, a User or toolbar text, while object variants
 * carry none.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import com.valrelor.android.models.UserRating
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.User

/**
 * Sealed, so a when over MatchAction can cover every variant without an else branch, and adding a
 * subclass makes exhaustive whens stop compiling until handled.
 */
sealed class MatchAction {
    data class CharmFromDailyMatch(val match: Match) : MatchAction()
    data class CharmFromHistory(val match: Match) : MatchAction()
    data class FromCurratedClick(val user: UserRating) : MatchAction()
    data class ForChatRequest(val user: UserRating) : MatchAction()
    data class FinishChatRequest(val userId: String) : MatchAction()
    data class FinishLikeCurated(val userId: String) : MatchAction()
    object FinishLikeError : MatchAction()
    data class EndActivityForUser(val user: User) : MatchAction()
    data class LikeSuccess(val match: Match) : MatchAction()
    data class LikeSignup(val match: Match) : MatchAction()
    data class PassSignup(val match: Match) : MatchAction()
    data class Report(val match: Match) : MatchAction()
    data class ChangeToolbarTitle(val txt: String) : MatchAction()
    object ResetToolbar: MatchAction()
    object LikeError : MatchAction()
    object NoMoreMatch : MatchAction()
}
