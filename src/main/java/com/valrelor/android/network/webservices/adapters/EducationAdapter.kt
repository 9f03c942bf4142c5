/*
 * Maps an EducationEnvelope to an Education model.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Education
import com.valrelor.android.network.webservices.jsonmodels.commons.EducationEnvelope

import kotlin.jvm.JvmStatic

object EducationAdapter {

    @JvmStatic
    fun fromJson(educationEnvelope: EducationEnvelope): Education {
        // A missing school type or name becomes an empty string on its own, so one can be set
        // while the other is empty.
        return Education(
            educationEnvelope.schoolType
                ?: "",
            educationEnvelope.schoolName
                ?: ""
        )
    }
}
