/*
 * Rating summary pairing a nullable ratio with a non-null givenRatingsCompletion integer.
 */
package com.valrelor.android.models.review

data class MyReviewRating(
        val ratio: Float?,
        val givenRatingsCompletion: Int
)
