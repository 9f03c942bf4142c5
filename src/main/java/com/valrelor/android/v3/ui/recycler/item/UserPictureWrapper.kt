/*
 * Pairs a Picture with a displayCross flag, which is true unless set otherwise.
 */
package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.Picture

data class UserPictureWrapper(
    val picture: Picture,
    val displayCross: Boolean = true
)
