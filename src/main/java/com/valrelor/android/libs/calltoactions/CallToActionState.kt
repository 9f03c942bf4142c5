/*
 * Holds the last display time in epoch milliseconds and that day's display count.
 */
package com.valrelor.android.libs.calltoactions

data class CallToActionState(val dateInMillis: Long = 0, val displayCount: Int = 0)
