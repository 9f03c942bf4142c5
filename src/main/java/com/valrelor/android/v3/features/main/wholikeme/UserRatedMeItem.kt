/*
 * Holds one rated-me row: the rating, the flags that decide picture blurring, and the tap
 * callback.
 */
package com.valrelor.android.v3.features.main.wholikeme

import com.valrelor.android.models.UserRating

data class UserRatedMeItem(
    val userRating: UserRating,
    val isVip: Boolean,
    val freeForWomen: Boolean,
    val hideName: Boolean = false,
    val onClick: (UserRating) -> Unit
)
