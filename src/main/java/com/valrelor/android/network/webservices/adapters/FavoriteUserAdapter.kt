/*
 * Turns a favorite-user envelope into a UserRating. fromJson fills the plain fields with fallbacks
 * and hands picture building to two private helpers that share the user id and baseUrl, so every
 * picture URL reads baseUrl/userId/fileName.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Picture
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.UserRatingChatRequest
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.network.webservices.jsonmodels.rating.FavoriteUserEnvelope

object FavoriteUserAdapter {

    @JvmStatic
    fun fromJson(favoriteUserEnvelope: FavoriteUserEnvelope, baseUrl: String): UserRating {

        // Missing id and first name become empty strings and a missing age becomes 0. A missing
        // gender tag falls back to Gender.WOMAN, a missing match flag to false, a missing chat
        // request price to 2 and a missing given rating to 0.
        return UserRating(
                favoriteUserEnvelope.user.id ?: "",
                favoriteUserEnvelope.user.firstName ?: "",
                favoriteUserEnvelope.user.age ?: 0,
                favoriteUserEnvelope.user.gender?.let { Gender.fromTag(it) } ?: Gender.WOMAN,
                pictures = getPicturesFromJson(favoriteUserEnvelope, baseUrl),
                mainPicture = getMainPictureFromJson(favoriteUserEnvelope, baseUrl),
                chatRequest = UserRatingChatRequest(favoriteUserEnvelope.matchAllowed ?: false,
                        favoriteUserEnvelope.chatRequestPrice ?: 2),
                givenRating = favoriteUserEnvelope.givenRating ?: 0
        )
    }

    private fun getPicturesFromJson(favoriteUserEnvelope: FavoriteUserEnvelope, baseUrl: String): List<Picture> {
        return favoriteUserEnvelope.user.pictures.map {
            // Each size name becomes its own URL: with baseUrl B, user id u1 and p60 a.jpg, the
            // small URL is B/u1/a.jpg.
            Picture(
                    it.id ?: "",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${it.p60}",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${it.p120}",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${it.p300}",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${it.p600}",
                    it.tmp ?: false
            )
        }
    }

    private fun getMainPictureFromJson(favoriteUserEnvelope: FavoriteUserEnvelope, baseUrl: String): Picture {
        // The main picture is the first list entry, built like the entries in getPicturesFromJson;
        // with no pictures an empty Picture() comes back rather than null.
        return if(favoriteUserEnvelope.user.pictures.isNotEmpty()) {
            val p = favoriteUserEnvelope.user.pictures.first()
            Picture(
                    p.id ?: "",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${p.p60}",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${p.p120}",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${p.p300}",
                    "$baseUrl/${favoriteUserEnvelope.user.id}/${p.p600}",
                    p.tmp ?: false
            )
        } else {
            Picture()
        }
    }
}
