/*
 * Holds one user rating with VIP, name-hiding and last-online threshold settings plus a tap
 * callback.
 */
package com.valrelor.android.v3.features.main.wholikeme

import com.valrelor.android.models.UserRating

data class UserLikeViewItem(
    val userRating: UserRating,
    val isVip: Boolean,
    val lastOnlineTreshold: Int = 60,
    val hideName: Boolean = false,
    val onClick: (UserRating) -> Unit
)
