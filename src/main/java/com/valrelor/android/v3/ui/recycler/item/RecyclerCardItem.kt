/*
 * Card data with an untyped items list, where only items has no default; equality also compares
 * the actionClick lambda by reference.
 */
package com.valrelor.android.v3.ui.recycler.item

data class RecyclerCardItem(
    val title: String = "",
    val items: List<Any>,
    val titleImgDrawable: Int? = null,
    val identifier: Int = 0,
    val gridMod: Boolean = false,
    val actionClick: () -> Unit = {  }
) {
}
