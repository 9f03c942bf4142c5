/*
 * Converts a UserLocationEnvelope into Coordinates.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Coordinates
import com.valrelor.android.network.webservices.jsonmodels.commons.UserLocationEnvelope

import kotlin.jvm.JvmStatic

object CoordinatesAdapter {

    @JvmStatic
    fun fromJson(userLocationEnvelope: UserLocationEnvelope): Coordinates {

        // lat and lon fall back to 0.0 separately, so lat 48.8 with no lon gives (48.8, 0.0).
        return Coordinates(
            userLocationEnvelope.lat
                ?: 0.0,
            userLocationEnvelope.lon
                ?: 0.0
        )
    }
}
