/*
 * Builds the UserRating model shown for another user from a rating envelope and a base URL
 * supplied by the caller. The name, age and gender come from the user nested under
 * chatRequest.info, while the distance, pictures and price are read from the envelope's top level.
 * The picture helpers combine the base URL with the envelope id and each picture's size-specific
 * paths.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Picture
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.UserRatingChatRequest
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.network.webservices.jsonmodels.rating.UserRatingEnvelope

/**
 * Holds no state; baseUrl is passed in because this envelope does not carry one.
 */
object UserRatingAdapter {
    /**
     * Missing values fall back to fixed defaults: age 18, gender MAN, distance 0 km with an empty
     * estimate, and a chat request price of 2.
     */
    @JvmStatic
    fun fromJson(userRatingEnvelope: UserRatingEnvelope, baseUrl: String): UserRating {
        // isMatchAllowed is taken from the showModale flag and defaults to false.
        return UserRating(
            id = userRatingEnvelope.id ?: "",
            firstName = userRatingEnvelope.chatRequest.info.user.firstName ?: "",
            age = userRatingEnvelope.chatRequest.info.user.age ?: 18,
            gender = userRatingEnvelope.chatRequest.info.user.gender?.let { Gender.fromTag(it) } ?: Gender.MAN,
            distanceEstimate = userRatingEnvelope.distanceEstimate ?: "",
            distanceInKilometers = userRatingEnvelope.distanceInKm ?: 0,
            pictures = getPicturesFromJson(userRatingEnvelope, baseUrl),
            mainPicture = getMainPictureFromJson(userRatingEnvelope, baseUrl),
            chatRequest = UserRatingChatRequest(
                isMatchAllowed = userRatingEnvelope.chatRequest.showModale ?: false,
                price = userRatingEnvelope.chatRequestPrice ?: 2
            ),
            personality = userRatingEnvelope.personality
        )
    }

    /**
     * Keeps the server's picture order; an empty list maps to an empty list.
     */
    private fun getPicturesFromJson(userRatingEnvelope: UserRatingEnvelope, baseUrl: String): List<Picture> {
        // The path segment is the envelope id, the same value used as the rating's id.
        val id = userRatingEnvelope.id
        return userRatingEnvelope.pictures.map {
            Picture(
                id = it.id ?: "",
                thumb = "$baseUrl/$id/${it.p60}",
                small = "$baseUrl/$id/${it.p120}",
                medium = "$baseUrl/$id/${it.p300}",
                large = "$baseUrl/$id/${it.p600}",
                isPendingValidation = it.tmp ?: false
            )
        }
    }

    /**
     * Repeats the URL building of getPicturesFromJson for the first picture only.
     */
    private fun getMainPictureFromJson(userRatingEnvelope: UserRatingEnvelope, baseUrl: String): Picture {
        val id = userRatingEnvelope.id
        // Guards against first() throwing when the rated user has no pictures.
        return if (userRatingEnvelope.pictures.isNotEmpty()) {
            val mainPicture = userRatingEnvelope.pictures.first()
            Picture(
                id = mainPicture.id ?: "",
                thumb = "$baseUrl/$id/${mainPicture.p60}",
                small = "$baseUrl/$id/${mainPicture.p120}",
                medium = "$baseUrl/$id/${mainPicture.p300}",
                large = "$baseUrl/$id/${mainPicture.p600}",
                isPendingValidation = mainPicture.tmp ?: false
            )
        } else {
            // With no pictures, a default Picture is used.
            Picture()
        }
    }
}
