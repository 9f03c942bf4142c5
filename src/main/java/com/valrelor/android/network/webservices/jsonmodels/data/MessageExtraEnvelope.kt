/*
 * Describes one message extra read from JSON, with every field non-null, so a missing key falls
 * back to its default, such as price 1 or an empty string.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageExtraEnvelope(
        @Json(name = "id")
        val id: String = "",
        @Json(name = "active")
        val active: Boolean = false,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "price")
        val price: Int = 1,
        @Json(name = "picture_url")
        val pictureUrl: String = "",
        @Json(name = "increase")
        val increase: Int = 0
)
