/*
 * Holds the fields of a user picture JSON object. Each field is nullable and defaults to null, so
 * any key may be absent. JsonClass asks Moshi codegen to generate its adapter.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPictureEnvelope(

    @Json(name = "original")
    val original: String? = null,

    @Json(name = "cropped")
    val cropped: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "tmp")
    val tmp: Boolean? = null,

    @Json(name = "p60")
    val p60: String? = null,

    @Json(name = "p120")
    val p120: String? = null,

    @Json(name = "p300")
    val p300: String? = null,

    @Json(name = "p600")
    val p600: String? = null

)
