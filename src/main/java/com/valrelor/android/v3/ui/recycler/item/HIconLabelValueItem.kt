package com.valrelor.android.v3.ui.recycler.item

import androidx.annotation.DrawableRes

/**
 * Row data pairing an icon with a label and a value; the row click does nothing by default.
 */
data class HIconLabelValueItem(
    @DrawableRes val icon: Int,
    val label: String,
    val data: String,
    val onClick: () -> Unit = {},
)
