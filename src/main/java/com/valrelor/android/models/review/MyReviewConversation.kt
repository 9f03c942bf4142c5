/*
 * Holds a single conversation review percentage as an integer, with no default.
 */
package com.valrelor.android.models.review

data class MyReviewConversation(
        val percent: Int
)
