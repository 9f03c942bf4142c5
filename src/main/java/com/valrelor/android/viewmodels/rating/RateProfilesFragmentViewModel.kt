package com.valrelor.android.viewmodels.rating

/**
 * Names for the two states that govern fetching the next page in the rate-profiles screen.
 */
private val FETCH_NEXT_STATE_RATE: String = "rate"
private val FETCH_NEXT_STATE_MORE: String = "more_rating"
