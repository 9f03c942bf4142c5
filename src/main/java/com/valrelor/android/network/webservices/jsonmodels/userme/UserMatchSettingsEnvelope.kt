/*
 * Holds the user's match filter settings; absent ethnicity or religion lists become empty, other
 * absent fields null.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds UserMatchSettingsEnvelopeJsonAdapter by name and uses
 * it for this class.
 */
@JsonClass(generateAdapter = true)
data class UserMatchSettingsEnvelope(
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "ethnicity") val ethnicity: List<String> = emptyList(),
    @Json(name = "religion") val religion: List<String> = emptyList(),
    @Json(name = "age_min") val ageMin: Int? = null,
    @Json(name = "age_max") val ageMax: Int? = null
)
