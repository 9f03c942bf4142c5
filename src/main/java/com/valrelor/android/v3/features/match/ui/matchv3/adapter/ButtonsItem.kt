/*
 * Carries the mode, the current user and the pass and like callbacks that MatchBottomBtnAdapter
 * binds to its two buttons.
 */
package com.valrelor.android.v3.features.match.ui.matchv3.adapter

import com.valrelor.android.models.UserMe
import com.valrelor.android.v3.features.match.ui.matchv3.MatchMode

data class ButtonsItem(
    val mode: MatchMode,
    val currentUser: UserMe,
    val passClick : (() -> Unit),
    val likeClick : (() -> Unit)
)
