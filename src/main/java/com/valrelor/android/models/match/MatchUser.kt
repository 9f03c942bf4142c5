/*
 * Carries the target user id, which Moshi reads from the JSON key to_user_id.
 */
package com.valrelor.android.models.match

import com.squareup.moshi.Json

data class MatchUser(
        @Json(name = "to_user_id") val toUserId: String
)
