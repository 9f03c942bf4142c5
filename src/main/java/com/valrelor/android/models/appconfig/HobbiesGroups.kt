/*
 * Moshi reads the JSON keys "list" and "groups" into these two maps, and both default to empty.
 */
package com.valrelor.android.models.appconfig

import com.squareup.moshi.Json

data class HobbiesGroups(
    @Json(name = "list")
    val categories: Map<String, String> = emptyMap(),
    @Json(name = "groups")
    val groups: Map<String, List<String>> = emptyMap()
)
