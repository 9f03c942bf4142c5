/*
 * Holds the data for one charm row; sentACharm is false unless set.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

data class MatchCharmItem (
    val gender : String,
    val sentACharm : Boolean = false
)
