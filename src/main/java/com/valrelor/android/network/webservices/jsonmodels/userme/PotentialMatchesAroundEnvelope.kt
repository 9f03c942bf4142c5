/*
 * Holds one integer mapped to JSON "max_good_matches", which is 0 when the key is absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PotentialMatchesAroundEnvelope(
  @Json(name = "max_good_matches")
  public val maxGoodMatches: Int = 0
)
