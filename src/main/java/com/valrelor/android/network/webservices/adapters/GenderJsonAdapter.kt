/*
 * Moshi adapter that writes a Gender as its tag string and reads a tag string back through
 * Gender.fromTag.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.enums.Gender
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GenderJsonAdapter {
    @ToJson fun genderToJson(gender: Gender): String {
        return gender.tag
    }

    @FromJson fun genderFromJson(genderEnvelope: String): Gender {
        return Gender.fromTag(genderEnvelope)
    }
}
