/*
 * Converts a who-rated-me envelope into a UserRating, replacing most absent fields with an empty
 * string, zero, false or WOMAN. fromJson reads the envelope's nested user three times: once for
 * the picture list, once for the main picture, and once through UserMeAdapter for the embedded
 * user. Both picture helpers build each size URL as baseUrl/userId/path, so a picture is only
 * reachable together with its owner's id.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Picture
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.UserRatingChatRequest
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.network.webservices.jsonmodels.rating.WhoRatedMeUserEnvelope
import com.valrelor.android.network.webservices.jsonmodels.userme.UserMeEnvelope

object WhoRatedMeUserAdapter {

  @JvmStatic
  fun fromJson(whoRatedMeUserEnvelope: WhoRatedMeUserEnvelope, baseUrl: String): UserRating {
    // Arguments before ratingGiven are positional, and the fifth is always an empty string. A
    // missing gender tag falls back to WOMAN, a missing distance to 0 km, and missing chat-request
    // fields to no buttons at price 0.
    return UserRating(
        whoRatedMeUserEnvelope.user.id ?: "",
        whoRatedMeUserEnvelope.user.firstName ?: "",
        whoRatedMeUserEnvelope.user.age,
        whoRatedMeUserEnvelope.user.gender?.let { Gender.fromTag(it) } ?: Gender.WOMAN,
        "",
        whoRatedMeUserEnvelope.distance?.km ?: 0,
        getPicturesFromJson(whoRatedMeUserEnvelope.user, baseUrl),
        getMainPictureFromJson(whoRatedMeUserEnvelope.user, baseUrl),
        UserRatingChatRequest(whoRatedMeUserEnvelope.displayButtons
            ?: false, whoRatedMeUserEnvelope.chatRequestPrice ?: 0),
        whoRatedMeUserEnvelope.ratingGiven ?: 0, user = UserMeAdapter.fromUserMeEnvelope(whoRatedMeUserEnvelope.user),
        likedAt = whoRatedMeUserEnvelope.likedAt,
        chemistry = whoRatedMeUserEnvelope.chemistry ?: false
    )
  }

  /**
   * Keeps the envelope's order and maps each picture to one Picture. For baseUrl b, user id u and
   * p60 path f, the smallest URL is b/u/f, and the other five URLs follow the same pattern. A
   * missing picture id becomes "" and a missing tmp flag becomes false.
   */
  private fun getPicturesFromJson(userRatingEnvelope: UserMeEnvelope, baseUrl: String): List<Picture> =
      userRatingEnvelope.pictures
          .map { pictureEnvelope ->
            Picture(pictureEnvelope.id ?: "",
                "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p60}",
                "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p120}",
                "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p300}",
                "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p600}",
                pictureEnvelope.tmp ?: false,
                "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.original}",
                "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.cropped}")
          }

  /**
   * Builds the Picture the same way as getPicturesFromJson, but only from the first picture, so it
   * matches the first element of that list. When the user has no pictures it returns a default
   * Picture() rather than null.
   */
  private fun getMainPictureFromJson(userRatingEnvelope: UserMeEnvelope, baseUrl: String): Picture =
      userRatingEnvelope.pictures.firstOrNull()?.let { pictureEnvelope ->
        Picture(pictureEnvelope.id ?: "",
            "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p60}",
            "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p120}",
            "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p300}",
            "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.p600}",
            pictureEnvelope.tmp ?: false,
            "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.original}",
            "$baseUrl/${userRatingEnvelope.id}/${pictureEnvelope.cropped}")
      } ?: Picture()
}
