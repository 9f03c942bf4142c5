/*
 * Moshi adapter that converts InterestedIn to and from its tag string, reading through
 * InterestedIn.fromTag, so the JSON holds only the tag.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.enums.InterestedIn
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InterestedInJsonAdapter {
    @ToJson fun genderToJson(interestedIn: InterestedIn): String {
        return interestedIn.tag
    }

    @FromJson fun genderFromJson(interestedInEnvelope: String): InterestedIn {
        return InterestedIn.fromTag(interestedInEnvelope)
    }
}
