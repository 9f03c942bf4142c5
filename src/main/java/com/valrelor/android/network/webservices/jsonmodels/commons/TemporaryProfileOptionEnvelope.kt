/*
 * Holds a profile option as four optional strings plus a list of TemporaryOptionEnvelope items
 * under profile_extra_info_list; the strings default to null and the list defaults to empty.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemporaryProfileOptionEnvelope(
    @Json(name = "profile_item_id") val profileItemId: String? = null,
    @Json(name = "profile_details_entry") val profileDetailsEntry: String? = null,
    @Json(name = "profile_details_entry_icon") val profileDetailsEntryIcon: String? = null,
    @Json(name = "match_section_title") val matchSectionTitle: String? = null,
    @Json(name = "profile_extra_info_list") val profileExtraInfoList: List<TemporaryOptionEnvelope> = listOf()
)
