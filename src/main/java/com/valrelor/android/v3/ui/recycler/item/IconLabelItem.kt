/*
 * Row data holding an integer icon, a nullable label, a mode flag and a click callback.
 */
package com.valrelor.android.v3.ui.recycler.item

data class IconLabelItem(
    val icon: Int,
    val label: String?,
    val lightMode: Boolean = false,
    val onClick: () -> Unit = { }
)
