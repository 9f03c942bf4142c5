/*
 * Holds one customer-support user record, binding the JSON keys subscriber, user_id, platform,
 * paying_user and total_spent to non-null Kotlin properties.
 */
package com.valrelor.android.network.webservices.jsonmodels.customersupport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  CustomerSupportUserInfoEnvelope(
    @Json(name = "subscriber") val subscriber: Boolean,
    @Json(name = "user_id") val userId: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "paying_user") val payingUser: Boolean,
    @Json(name = "total_spent") val totalSpent: Double
)
