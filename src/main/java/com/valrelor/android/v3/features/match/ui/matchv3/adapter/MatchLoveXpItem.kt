/*
 * Pairs a Personality with a click callback for one list row.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.valrelor.android.models.match.Personality

data class MatchLoveXpItem(
    val personality: Personality,
    val onClick: () -> Unit,
)
