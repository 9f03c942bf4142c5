/*
 * Date review summary: ratio and total, with optional user and reviews.
 */
package com.valrelor.android.models.review

import com.valrelor.android.models.ReviewReceived
import com.valrelor.android.models.match.User

data class MyReviewDate(
        val ratio: Float,
        val total: Int,
        val user: User? = null,
        val reviews: List<ReviewReceived>? = null
) {
    /**
     * Lets callers pass reviews third, positionally, leaving user null.
     */
    constructor(ratio: Float, total: Int, reviews: List<ReviewReceived>?) : this(
            ratio,
            total,
            null,
            reviews
    )
}
