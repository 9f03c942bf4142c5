/*
 * Describes the JSON body of a customer support request: user identity, locale and profile fields,
 * subject and body text, source, reason, app and phone details. Each @Json name maps a property to
 * its snake_case key, and the annotation below has Moshi generate the adapter.
 */
package com.valrelor.android.network.webservices.jsonmodels.customersupport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only userPicture and additionalInfo are nullable; every other property must be present and
 * non-null when parsed.
 */
@JsonClass(generateAdapter = true)
data class CustomerSupportEnvelope(
    @Json(name = "user_name") val userName: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "user_email") val userEmail: String,
    @Json(name = "user_fields") val userFields: CustomerSupportUserInfoEnvelope,
    @Json(name = "user_locale") val userLocale: String,
    @Json(name = "user_picture") val userPicture: String?,
    @Json(name = "ticket_subject") val ticketSubject: String,
    @Json(name = "ticket_body") val ticketBody: String,
    @Json(name = "source") val source: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "phone_model") val phoneModel: String,
    @Json(name = "additional_info") val additionalInfo: String?
)
