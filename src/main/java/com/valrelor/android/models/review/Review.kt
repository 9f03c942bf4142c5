/*
 * Mutable review where every field is a nullable var defaulting to null until set.
 */
package com.valrelor.android.models.review

data class Review(
    var matchId: String? = null,
    var likedConversation: Boolean? = null,
    var lookRating: String? = null,
    var dateRating: Int? = null,
    var comment: String? = null,
    var happened: Boolean? = null
)
