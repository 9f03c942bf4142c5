/*
 * Bundles a UserMe with match preferences, string-to-string option maps, nullable lifestyle fields
 * and a completion target into one value for the profile feature.
 */
package com.valrelor.android.v3.features.profile

import com.valrelor.android.models.UserMe
import com.valrelor.android.models.enums.InterestedIn

/**
 * As a data class, equals and copy cover every constructor field, including the mutable schools
 * HashMap.
 */
data class UserData(
    val userMe: UserMe,
    val matchAgeRange: String,
    val matchReligion: String,
    val matchDistance: String,
    val matchSexuality: InterestedIn,
    val allHobbies: Map<String, String>,
    val allTravels: Map<String, String>,
    val allPrompts: Map<String, String>,
    val allLanguage: Map<String, String>,
    val schools: HashMap<String, String>,
    val religion: String?,
    val kid: String?,
    val smoke: String?,
    val drink: String?,
    val politic: String?,
    val height: String?,
    val completionToReach: Int
)
