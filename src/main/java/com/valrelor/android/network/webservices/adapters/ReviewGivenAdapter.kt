/*
 * Maps a given-review envelope onto a ReviewGiven, replacing null fields with an empty string,
 * false or 0, so only comment can stay null.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.ReviewGiven
import com.valrelor.android.network.webservices.jsonmodels.userme.ReviewGivenEnvelope

object ReviewGivenAdapter {
    /**
     * The arguments are positional, so their order must match the ReviewGiven constructor.
     */
    @JvmStatic
    fun fromJson(reviewGivenEnvelope: ReviewGivenEnvelope) =
        ReviewGiven(
            reviewGivenEnvelope.id ?: "",
            reviewGivenEnvelope.reviewerId ?: "",
            reviewGivenEnvelope.reviewedId ?: "",
            reviewGivenEnvelope.commentVisible ?: false,
            reviewGivenEnvelope.matchId ?: "",
            reviewGivenEnvelope.likedConversation ?: false,
            reviewGivenEnvelope.lookRating ?: "",
            reviewGivenEnvelope.dateRating ?: 0,
            reviewGivenEnvelope.comment
        )
}
