/*
 * Moshi reads the lowercase JSON strings "pink" through "blue" into these five constants.
 */
package com.valrelor.android.models.appconfig.features

import com.squareup.moshi.Json

enum class DesignColor {
    @Json(name = "pink")
    PINK,
    @Json(name = "green")
    GREEN,
    @Json(name = "purple")
    PURPLE,
    @Json(name = "red")
    RED,
    @Json(name = "blue")
    Blue
}
