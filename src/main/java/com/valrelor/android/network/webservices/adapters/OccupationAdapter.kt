/*
 * Maps a user occupation envelope to an Occupation, copying employer and position as they are
 * without filling in defaults.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Occupation
import com.valrelor.android.network.webservices.jsonmodels.commons.UserOccupationEnvelope

object OccupationAdapter {

    @JvmStatic
    fun fromJson(occupationEnvelope: UserOccupationEnvelope): Occupation {
        return Occupation(
                occupationEnvelope.employer,
                occupationEnvelope.position
        )
    }
}
