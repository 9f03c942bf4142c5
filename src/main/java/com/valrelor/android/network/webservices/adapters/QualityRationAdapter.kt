/*
 * Reads the quality ratio from a rate profile envelope, falling back to 30 when it is null.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.network.webservices.jsonmodels.rating.RateProfileEnvelope

internal object QualityRationAdapter {
    @JvmStatic
    fun fromJson(rateProfileEnvelope: RateProfileEnvelope): Float {
        return rateProfileEnvelope.qualityRatio
                ?: 30f
    }
}
