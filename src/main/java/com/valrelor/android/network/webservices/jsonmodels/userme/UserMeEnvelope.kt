package com.valrelor.android.network.webservices.jsonmodels.userme

import com.valrelor.android.models.chemistry.TestPersonality
import com.valrelor.android.network.webservices.jsonmodels.commons.EducationEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.PromptEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.UserLocationEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.UserOccupationEnvelope
import com.valrelor.android.network.webservices.jsonmodels.commons.UserPictureEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Profile and settings of the current user.
 */
@JsonClass(generateAdapter = true)
data class UserMeEnvelope(
        @param:Json(name = "id")
        val id: String? = null,

        @param:Json(name = "first_name")
        val firstName: String? = null,

        @param:Json(name = "age")
        val age: Int = 0,

        @param:Json(name = "gender")
        val gender: String? = null,

        @param:Json(name = "pictures")
        val pictures: List<UserPictureEnvelope> = listOf(),

        @param:Json(name = "location_name")
        val locationName: String? = null,

        @param:Json(name = "occupation")
        val occupation: UserOccupationEnvelope = UserOccupationEnvelope(),

        @param:Json(name = "education")
        val education: List<EducationEnvelope> = listOf(),

        @param:Json(name = "birthday")
        val birthday: String? = null,

        @param:Json(name = "interested_in")
        val interestedIn: String? = null,

        @param:Json(name = "location")
        val location: UserLocationEnvelope = UserLocationEnvelope(),

        @param:Json(name = "country_code")
        val countryCode: String? = null,

        @param:Json(name = "forced_location")
        val forcedLocation: Long? = null,

        @param:Json(name = "religion")
        val religion: String? = null,

        @param:Json(name = "ethnicity")
        val ethnicity: List<String> = listOf(),

        @param:Json(name = "politics")
        val politics: String? = null,

        @param:Json(name = "kids")
        val kids: String? = null,

        @param:Json(name = "drinking")
        val drinking: String? = null,

        @param:Json(name = "smoking")
        val smoking: String? = null,

        @param:Json(name = "height")
        val height: Int? = null,

        @param:Json(name = "languages")
        val languages: List<String> = listOf(),

        @param:Json(name = "travels")
        val travels: List<String> = listOf(),

        @param:Json(name = "hobbies")
        val hobbies: List<String> = listOf(),

        @param:Json(name = "prompts")
        val prompts: List<PromptEnvelope> = listOf(),

        @param:Json(name = "description")
        val description: String? = null,

        @param:Json(name = "email")
        val email: String? = null,

        @param:Json(name = "email_verified")
        val emailVerified: Boolean? = null,

        @param:Json(name = "picture_verified")
        val pictureVerified: Boolean? = null,

        @param:Json(name = "match_settings")
        val matchSettings: UserMatchSettingsEnvelope = UserMatchSettingsEnvelope(),

        @param:Json(name = "wallet")
        val wallet: Int? = null,

        @param:Json(name = "temporary_profile_options")
        val temporaryProfileOptions: TemporaryProfileOptionsEnvelope = TemporaryProfileOptionsEnvelope(),

        @param:Json(name = "reviews")
        val reviews: UserMeReviewsEnvelope = UserMeReviewsEnvelope(),

        @param:Json(name = "signup_finished_at")
        val signupFinishedAt: Long? = null,

        @param:Json(name = "personality")
        val personality: TestPersonality? = null,

        @param:Json(name = "last_online")
        val lastOnline: Long = 0
)
