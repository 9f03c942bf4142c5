package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Picture
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.UserRatingChatRequest
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.network.webservices.jsonmodels.rating.UserRatingEnvelope

/**
 * Builds a rated user from the envelope plus a baseUrl supplied by the caller, since the rating
 * envelope does not carry one. Missing age falls back to 18 and a missing chat request price to 2.
 */
object UserRatingAdapter {
    @JvmStatic
    fun fromJson(userRatingEnvelope: UserRatingEnvelope, baseUrl: String): UserRating {
        return UserRating(
            id = userRatingEnvelope.id ?: "",
            firstName = userRatingEnvelope.chatRequest.info.user.firstName ?: "",
            age = userRatingEnvelope.chatRequest.info.user.age ?: 18,
            gender = userRatingEnvelope.chatRequest.info.user.gender?.let { Gender.fromTag(it) } ?: Gender.MAN,
            distanceEstimate = userRatingEnvelope.distanceEstimate ?: "",
            distanceInKm = userRatingEnvelope.distanceInKm ?: 0,
            pictures = getPicturesFromJson(userRatingEnvelope, baseUrl),
            mainPicture = getMainPictureFromJson(userRatingEnvelope, baseUrl),
            chatRequest = UserRatingChatRequest(
                showModale = userRatingEnvelope.chatRequest.showModale ?: false,
                price = userRatingEnvelope.chatRequestPrice ?: 2
            ),
            personality = userRatingEnvelope.personality
        )
    }

    /**
     * URLs use the rating id, not the nested user's id, as the path segment between baseUrl and
     * the file name.
     */
    private fun getPicturesFromJson(userRatingEnvelope: UserRatingEnvelope, baseUrl: String): List<Picture> {
        val id = userRatingEnvelope.id
        return userRatingEnvelope.pictures.map {
            Picture(
                id = it.id ?: "",
                p60 = "$baseUrl/$id/${it.p60}",
                p120 = "$baseUrl/$id/${it.p120}",
                p300 = "$baseUrl/$id/${it.p300}",
                p600 = "$baseUrl/$id/${it.p600}",
                tmp = it.tmp ?: false
            )
        }
    }

    /**
     * The first picture is the main one; an empty list gives Picture() rather than null.
     */
    private fun getMainPictureFromJson(userRatingEnvelope: UserRatingEnvelope, baseUrl: String): Picture {
        val id = userRatingEnvelope.id
        return if (userRatingEnvelope.pictures.isNotEmpty()) {
            val mainPicture = userRatingEnvelope.pictures.first()
            Picture(
                id = mainPicture.id ?: "",
                p60 = "$baseUrl/$id/${mainPicture.p60}",
                p120 = "$baseUrl/$id/${mainPicture.p120}",
                p300 = "$baseUrl/$id/${mainPicture.p300}",
                p600 = "$baseUrl/$id/${mainPicture.p600}",
                tmp = mainPicture.tmp ?: false
            )
        } else {
            Picture()
        }
    }
}
