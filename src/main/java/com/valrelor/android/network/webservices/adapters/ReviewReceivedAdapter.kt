/*
 * Maps a received-review envelope onto a ReviewReceived, defaulting a null dateRating to 0 while
 * comment and firstName pass through as they are, possibly null.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.ReviewReceived
import com.valrelor.android.network.webservices.jsonmodels.userme.ReviewReceivedEnvelope

object ReviewReceivedAdapter {
    @JvmStatic
    fun fromJson(reviewReceivedEnvelope: ReviewReceivedEnvelope) =
        ReviewReceived(
            reviewReceivedEnvelope.dateRating ?: 0,
            reviewReceivedEnvelope.comment,
            reviewReceivedEnvelope.firstName)
}
