/*
 * Groups Picture files with a minimum count, a no-argument emptyClick callback, and a removeClick
 * callback that receives a Picture.
 */
package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.Picture

data class UserPicturesItem(
    val files: List<Picture>,
    val minimum: Int,
    val emptyClick: () -> Unit,
    val removeClick: (Picture) -> Unit
)
