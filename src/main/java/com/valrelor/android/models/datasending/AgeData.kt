/*
 * Minimum and maximum age as non-null Ints, unlike the nullable Age.
 */
package com.valrelor.android.models.datasending

data class AgeData(val min: Int, val max: Int)
