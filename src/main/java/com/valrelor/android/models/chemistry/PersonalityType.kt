/*
 * Lists the three personality types and their lowercase wire names.
 */
package com.valrelor.android.models.chemistry

import com.squareup.moshi.Json

enum class PersonalityType(val code: String) {
    @Json(name = "magnetic")
    Magnetic("magnetic"),

    @Json(name = "chemistry")
    Chemistry("chemistry"),

    @Json(name = "explosive")
    Explosive("explosive")
}
