/*
 * Picture review result holding a nullable rating kept as a string.
 */
package com.valrelor.android.models.review

data class MyReviewPicture(
        val rating: String?
)
