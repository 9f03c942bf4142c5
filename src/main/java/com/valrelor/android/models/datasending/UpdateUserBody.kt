/*
 * Moshi-mapped request body of optional profile details; callers fill only the fields to update,
 * leaving the rest at their null defaults.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class UpdateUserBody(
    @Json(name = "description") val description: String? = null,
    @Json(name = "smoking") val smoking: String? = null,
    @Json(name = "drinking") val drinking: String? = null,
    @Json(name = "religion") val religion: String? = null,
    @Json(name = "politics") val politics: String? = null,
    @Json(name = "languages") val languages: List<String>? = null,
    @Json(name = "occupation") val occupation: OccupationBody? = null,
    @Json(name = "education") val educations: List<EducationBody>? = null,
    @Json(name = "location") val location: UserLocationBody? = null,
    @Json(name = "birthday") val birtday: String? = null,
    @Json(name = "travels") val travels: List<String>? = null,
    @Json(name = "hobbies") val hobbies: List<String>? = null,
    @Json(name = "height") val height: String? = null,
    @Json(name = "kids") val kids: String? = null,
    @Json(name = "email") val email: String? = null,
)
