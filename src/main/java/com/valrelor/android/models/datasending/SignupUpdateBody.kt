/*
 * Moshi-mapped request body of optional profile fields, each property sent under the snake_case
 * key named in its @Json annotation.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers set only what changes; under Moshi's default settings
 * null fields are omitted, so SignupUpdateBody(age = 30) serializes to just the age key.
 */
data class SignupUpdateBody(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "age")
    val age: Int? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "location")
    val location: UserLocation? = null,
    @Json(name = "interested_in")
    val interestedIn: String? = null,
    @Json(name = "prompts")
    val prompts: List<Prompt>? = null,
    @Json(name = "hobbies")
    val hobbies: List<String>? = null,
    @Json(name = "travels")
    val travels: List<String>? = null,
    @Json(name = "match")
    val match: MachData? = null,
)
