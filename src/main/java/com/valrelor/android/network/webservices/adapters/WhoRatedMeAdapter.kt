/*
 * Turns the list of users in a "who rated me" envelope into UserRating models, passing each one
 * the envelope's shared baseUrl.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.rating.WhoRatedMeEnvelope

object WhoRatedMeAdapter {
    /**
     * Keeps the order of users, and an empty users list gives an empty result.
     */
    @JvmStatic
    fun fromJson(whoRatedMeEnvelope: WhoRatedMeEnvelope): List<UserRating> {
        return whoRatedMeEnvelope.users.map {
            // A missing baseUrl is passed as "".
            WhoRatedMeUserAdapter.fromJson(it, whoRatedMeEnvelope.baseUrl ?: "")
        }
    }
}
