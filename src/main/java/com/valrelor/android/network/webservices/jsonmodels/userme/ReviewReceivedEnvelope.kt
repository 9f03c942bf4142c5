/*
 * Holds one review the user received, with only the rating, comment and first name, all optional.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json

data class ReviewReceivedEnvelope(
    @Json(name = "date_rating") val dateRating: Int? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "first_name") val firstName: String? = null
)
