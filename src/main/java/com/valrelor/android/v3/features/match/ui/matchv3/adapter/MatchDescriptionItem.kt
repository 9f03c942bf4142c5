/*
 * Holds the label and text for one description row.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

data class MatchDescriptionItem(
    val label : String,
    val description: String
)
