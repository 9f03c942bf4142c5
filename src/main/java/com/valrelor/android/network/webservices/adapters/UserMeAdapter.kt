/*
 * Converts the server's user JSON envelopes into the UserMe model, and turns the model's
 * notification settings back into a request envelope. Three entry points read different amounts of
 * data: a minimal profile after account creation, a profile envelope without pictures or account
 * state, and the full result envelope. The full result envelope also carries a baseUrl, which the
 * two private picture helpers join with the user id to build image URLs. Nested parts such as
 * occupation, education, prompts, coordinates and notifications are handed to their own adapters.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.libs.extensions.isGreaterThan
import com.valrelor.android.models.Picture
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.enums.InterestedIn
import com.valrelor.android.network.webservices.jsonmodels.userme.UserMeEnvelope
import com.valrelor.android.network.webservices.jsonmodels.userme.UserMeResultEnvelope

/**
 * Holds no state, so every method depends only on its argument.
 */
object UserMeAdapter {
    /**
     * Reads only id, name, age, gender and location name; every other UserMe property keeps its
     * constructor default. Missing strings become "", and a missing gender tag becomes Gender.MAN.
     */
    @JvmStatic
    fun fromCreateUserJson(userMeEnvelope: UserMeEnvelope): UserMe =
        UserMe(
            id = userMeEnvelope.id ?: "",
            firstName = userMeEnvelope.firstName ?: "",
            age = userMeEnvelope.age,
            gender = userMeEnvelope.gender?.let { Gender.fromTag(it) } ?: Gender.MAN,
            locationName = userMeEnvelope.locationName ?: ""
        )

    /**
     * Profile-only mapping. It uses the same null defaults as the other entry points, and a
     * missing interestedIn tag becomes InterestedIn.WOMAN. Pictures, birthday, coordinates, email
     * and wallet are not read here, so they keep UserMe's defaults.
     */
    @JvmStatic
    fun fromUserMeEnvelope(userMeEnvelope: UserMeEnvelope): UserMe {
        // Prompts are copied into a mutable list, while educations stay as the list that map
        // returns.
        return UserMe(
            id = userMeEnvelope.id ?: "",
            firstName = userMeEnvelope.firstName ?: "",
            age = userMeEnvelope.age,
            gender = userMeEnvelope.gender?.let { Gender.fromTag(it) } ?: Gender.MAN,
            locationName = userMeEnvelope.locationName ?: "",
            occupation = OccupationAdapter.fromJson(userMeEnvelope.occupation),
            educations = userMeEnvelope.education.map { EducationAdapter.fromJson(it) },
            interestedIn = userMeEnvelope.interestedIn?.let { InterestedIn.fromTag(it) } ?: InterestedIn.WOMAN,
            countryCode = userMeEnvelope.countryCode ?: "",
            religion = userMeEnvelope.religion,
            ethnicity = userMeEnvelope.ethnicity,
            politics = userMeEnvelope.politics,
            kids = userMeEnvelope.kids,
            drinking = userMeEnvelope.drinking,
            smoking = userMeEnvelope.smoking,
            height = userMeEnvelope.height ?: 0,
            languages = userMeEnvelope.languages,
            travels = userMeEnvelope.travels,
            hobbies = userMeEnvelope.hobbies,
            prompts = userMeEnvelope.prompts.map { PromptAdapter.fromJson(it) }.toMutableList(),
            description = userMeEnvelope.description ?: "",
            lastOnline = userMeEnvelope.lastOnline
        )
    }

    /**
     * Full mapping. Profile fields come from the nested user object, and account-level flags come
     * from the result envelope itself.
     */
    @JvmStatic
    fun fromJson(userMeResultEnvelope: UserMeResultEnvelope): UserMe {
        // Most nullable numbers default to 0 and flags to false, so a sparse response still builds
        // a model.
        return UserMe(
            id = userMeResultEnvelope.user.id ?: "",
            firstName = userMeResultEnvelope.user.firstName ?: "",
            age = userMeResultEnvelope.user.age,
            gender = userMeResultEnvelope.user.gender?.let { Gender.fromTag(it) } ?: Gender.MAN,
            pictures = getPicturesFromJson(userMeResultEnvelope),
            mainPicture = getMainPictureFromJson(userMeResultEnvelope),
            locationName = userMeResultEnvelope.user.locationName ?: "",
            occupation = OccupationAdapter.fromJson(userMeResultEnvelope.user.occupation),
            educations = userMeResultEnvelope.user.education.map { EducationAdapter.fromJson(it) },
            birthday = userMeResultEnvelope.user.birthday ?: "",
            interestedIn = userMeResultEnvelope.user.interestedIn?.let { InterestedIn.fromTag(it) } ?: InterestedIn.WOMAN,
            coordinates = CoordinatesAdapter.fromJson(userMeResultEnvelope.user.location),
            countryCode = userMeResultEnvelope.user.countryCode ?: "",
            isForcedLocation = userMeResultEnvelope.user.forcedLocation?.isGreaterThan(0) ?: false,
            religion = userMeResultEnvelope.user.religion,
            ethnicity = userMeResultEnvelope.user.ethnicity,
            politics = userMeResultEnvelope.user.politics,
            kids = userMeResultEnvelope.user.kids,
            drinking = userMeResultEnvelope.user.drinking,
            smoking = userMeResultEnvelope.user.smoking,
            height = userMeResultEnvelope.user.height ?: 0,
            languages = userMeResultEnvelope.user.languages,
            travels = userMeResultEnvelope.user.travels,
            hobbies = userMeResultEnvelope.user.hobbies,
            prompts = userMeResultEnvelope.user.prompts.map { PromptAdapter.fromJson(it) }.toMutableList(),
            description = userMeResultEnvelope.user.description ?: "",
            email = userMeResultEnvelope.user.email ?: "",
            isEmailVerified = userMeResultEnvelope.user.emailVerified ?: false,
            isPictureVerified = userMeResultEnvelope.user.pictureVerified ?: false,
            matchSettings = MatchSettingsAdapter.fromJson(userMeResultEnvelope.user.matchSettings),
            crowns = userMeResultEnvelope.user.wallet ?: 0,
            signupFinishedAtInSeconds = userMeResultEnvelope.user.signupFinishedAt ?: 0,
            notifications = UserNotificationSettingsAdapter.fromJson(userMeResultEnvelope.notifications),
            isGoingToBeMatched = userMeResultEnvelope.willBeMatched,
            isPendingValidation = userMeResultEnvelope.pendingValidation,
            passedReason = userMeResultEnvelope.passedReason,
            isFacebookProcessing = userMeResultEnvelope.isFbProcessing,
            hasRatedToday = userMeResultEnvelope.hasRatedToday,
            qualityRatio = userMeResultEnvelope.qualityRatio,
            msLevel = userMeResultEnvelope.msLevel,
            isVipSubscriber = userMeResultEnvelope.vipSubscriber,
            nextMatchAtInSeconds = userMeResultEnvelope.nextVipMatchAt,
            temporaryProfileOptions = TemporaryProfileOptionsAdapter.fromJson(userMeResultEnvelope.user.temporaryProfileOptions),
            personality = userMeResultEnvelope.user.personality
        )
    }

    /**
     * Only notifications are written back; every other UserMeResultEnvelope property keeps its own
     * default, so this is not a round trip of fromJson.
     */
    @JvmStatic
    fun toJson(userMe: UserMe): UserMeResultEnvelope {
        // The whole notification tree is rebuilt through UserNotificationSettingsAdapter.toJson.
        return UserMeResultEnvelope(
            notifications = UserNotificationSettingsAdapter.toJson(userMe.notifications)
        )
    }

    /**
     * Keeps the picture order of the response. An empty picture list gives an empty list.
     */
    private fun getPicturesFromJson(userMeResultEnvelope: UserMeResultEnvelope): List<Picture> {
        // Every URL is built from the user id, not the picture id.
        val id = userMeResultEnvelope.user.id
        val baseUrl = userMeResultEnvelope.baseUrl
        // For example, baseUrl "B", user id "u1" and p300 "x.jpg" give a medium URL of
        // "B/u1/x.jpg".
        return userMeResultEnvelope.user.pictures.map {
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
     * Builds the same Picture as the first element of getPicturesFromJson, so mainPicture matches
     * pictures[0] whenever the list is non-empty.
     */
    private fun getMainPictureFromJson(userMeResultEnvelope: UserMeResultEnvelope): Picture {
        val id = userMeResultEnvelope.user.id
        val baseUrl = userMeResultEnvelope.baseUrl
        // Checking for emptiness first keeps first() from throwing on a user with no pictures.
        return if (userMeResultEnvelope.user.pictures.isNotEmpty()) {
            val mainPicture = userMeResultEnvelope.user.pictures.first()
            Picture(
                id = mainPicture.id ?: "",
                thumb = "$baseUrl/$id/${mainPicture.p60}",
                small = "$baseUrl/$id/${mainPicture.p120}",
                medium = "$baseUrl/$id/${mainPicture.p300}",
                large = "$baseUrl/$id/${mainPicture.p600}",
                isPendingValidation = mainPicture.tmp ?: false
            )
        } else {
            // With no pictures, a default Picture stands in as the main picture.
            Picture()
        }
    }
}
