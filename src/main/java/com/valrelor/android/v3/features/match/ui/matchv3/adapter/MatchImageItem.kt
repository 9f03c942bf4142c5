/*
 * Holds everything one photo card needs, including the callback the floating button runs when
 * clicked.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.valrelor.android.models.UserMe
import com.valrelor.android.v3.features.match.ui.matchv3.MatchMode

data class MatchImageItem(
    val currentUser: UserMe,
    val url: String,
    val showLike: Boolean,
    val mode: MatchMode,
    val onClick: () -> Unit
)
