/*
 * Turns a FavoriteProfilesEnvelope into a list of UserRating.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.UserRating
import com.valrelor.android.network.webservices.jsonmodels.rating.FavoriteProfilesEnvelope

import kotlin.jvm.JvmStatic

object FavoriteProfilesAdapter {

    @JvmStatic
    fun fromJson(favoriteProfilesEnvelope: FavoriteProfilesEnvelope): List<UserRating> {
        // Each like keeps its order and gets the same baseUrl, with null turned into an empty
        // string. An empty likes list gives an empty result.
        return favoriteProfilesEnvelope.likes.map {
            FavoriteUserAdapter
                .fromJson(it, favoriteProfilesEnvelope.baseUrl ?: "")
        }
    }
}
