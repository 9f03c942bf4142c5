/*
 * Curated-screen results: users to display, or the id of a user just reported or liked
 * successfully.
 */
package com.valrelor.android.v3.features.curated

import com.valrelor.android.models.user.CuratedUser

sealed class CurratedActions {
    data class ShowUser(val users: List<CuratedUser>): CurratedActions()
    data class ReportSuccessful(val userId : String) : CurratedActions()
    data class LikeUserSuccess(val userId : String): CurratedActions()
}
