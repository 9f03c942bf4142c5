/*
 * Holds subscription feature settings read from JSON, with each property bound to its snake_case
 * key by @Json. Every property is nullable and defaults to null, so a missing key and an explicit
 * null both end as null, and reading or writing goes through
 * FeatureSubscriptionEnvelopeJsonAdapter.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.models.appconfig.features.DesignColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureSubscriptionEnvelope(
    @Json(name = "discover_in_vip")
    val discoverInVip: Boolean? = null,

    @Json(name = "show_subs_in_wallet")
    val showSubsInWallet: Boolean? = null,

    @Json(name = "show_subs_in_profile")
    val showSubsInProfile: Boolean? = null,

    @Json(name = "new_design")
    val newDesign: Boolean? = null,

    @Json(name = "subscription_first")
    val subscriptionFirst: Boolean? = null,

    @Json(name = "subscription_first_location")
    val subscriptionFirstLocation: List<String>? = null,

    @Json(name = "refreshed_design")
    val refreshedDesign: Boolean? = null,

    @Json(name = "refreshed_design_color")
    val refreshedDesignColor: DesignColor? = null
)
