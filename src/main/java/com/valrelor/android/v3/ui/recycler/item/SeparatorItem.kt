package com.valrelor.android.v3.ui.recycler.item

/**
 * Separator between section when the list is multiple
 * section
 */
data class SeparatorItem(val ignore : Boolean = true)
