/*
 * Converts a rating envelope into its next-state string paired with its users, each converted by
 * UserRatingAdapter.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.rating.RatingEnvelope

internal object RatingAdapter {
    @JvmStatic
    fun fromJson(ratingEnvelope: RatingEnvelope): Pair<String, List<UserRating>> {
        // A null baseUrl is checked inside the lambda, so it throws only when users is non-empty;
        // a null nextState always throws.
        val users = ratingEnvelope.users.map {
            UserRatingAdapter.fromJson(
                    it, requireNotNull(ratingEnvelope.baseUrl))
        }
        return Pair(requireNotNull(ratingEnvelope.nextState), users)
    }
}
