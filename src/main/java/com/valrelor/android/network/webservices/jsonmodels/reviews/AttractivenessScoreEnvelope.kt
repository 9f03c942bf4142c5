/*
 * Holds a score, a percentile and a link that Moshi reads from JSON; any field whose key is absent
 * stays null.
 */
package com.valrelor.android.network.webservices.jsonmodels.reviews

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttractivenessScoreEnvelope(

        @Json(name = "score") val score: Double? = null,
        @Json(name = "percentile") val percentile : Double? = null,
        @Json(name = "link") val link: String? = null
)
