/*
 * Wraps a single integer image value as a data-class list item.
 */
package com.valrelor.android.v3.ui.recycler.item

data class ImageItem(
    val img: Int
)
