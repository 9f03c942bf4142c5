/*
 * One option row: key is reported on tap, value is shown, selected draws the check mark.
 */
package com.valrelor.android.v3.features.profile

data class KeyValuesItem(
    val key: String,
    val value: String,
    val selected: Boolean,
)
