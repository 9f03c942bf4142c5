package com.valrelor.android.v3.ui.recycler.item

import androidx.annotation.DrawableRes

/**
 * Row data with a left icon, a title and a description, plus an optional right icon with its own
 * click, a light styling flag and a row click that does nothing by default.
 */
data class HIcon2VLabelItem(
    @DrawableRes val icon: Int,
    val title: String,
    val desc: String,
    val lightMode: Boolean = false,
    @DrawableRes val rightIcon: Int? = null,
    val rightIconClic: (() -> Unit)? = null,
    val onClick: () -> Unit = {},
)
