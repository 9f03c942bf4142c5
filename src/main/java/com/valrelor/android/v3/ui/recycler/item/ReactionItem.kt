/*
 * Bundles display texts, an icon, a background colour, matched personalities and a required click
 * callback.
 */
package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.chemistry.TestPersonality

data class ReactionItem(
    val titleTop: String,
    val title: String,
    val txt: String,
    val icon: Int,
    val bgColor: Int,
    val matches: List<TestPersonality>,
    val onClick: () -> Unit
){
}
