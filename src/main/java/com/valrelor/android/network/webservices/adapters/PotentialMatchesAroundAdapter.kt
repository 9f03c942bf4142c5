/*
 * Reduces the potential-matches-around envelope to the maxGoodMatches count, returned as a plain
 * Int.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.network.webservices.jsonmodels.userme.PotentialMatchesAroundEnvelope

object PotentialMatchesAroundAdapter {

    @JvmStatic
    fun fromJson(potentialMatchesAroundEnvelope: PotentialMatchesAroundEnvelope): Int {
        return potentialMatchesAroundEnvelope.maxGoodMatches
    }
}
