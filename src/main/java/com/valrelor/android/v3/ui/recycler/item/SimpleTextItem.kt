package com.valrelor.android.v3.ui.recycler.item

/**
 * Simple Text Item
 *
 * @param onClick does nothing by default
 */
data class SimpleTextItem(
    val text: String,
    val lightMode: Boolean = false,
    val onClick: () -> Unit = {}
)
