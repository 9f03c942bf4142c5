/*
 * Optional heading plus the items HorizontalRecyclerAdapter lays out in one horizontal row.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.valrelor.android.v3.ui.recycler.item.IconLabelItem

data class HorizontalItems(
    val label: String?,
    val items: List<IconLabelItem>
)
