/*
 * Immutable holder that pairs an integer id with the isRequiered flag.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

data class PlaceholderData(
    val id: Int,
    val isRequiered: Boolean
)
