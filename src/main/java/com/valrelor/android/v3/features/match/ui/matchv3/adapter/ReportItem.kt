/*
 * Carries the action to run when the report button is pressed.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

data class ReportItem(
    val onClick: () -> Unit
)
