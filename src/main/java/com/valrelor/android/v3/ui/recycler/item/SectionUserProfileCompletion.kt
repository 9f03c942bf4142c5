/*
 * Pairs the user with an integer completion value for one section.
 */
package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.UserMe

data class SectionUserProfileCompletion(
    val userMe: UserMe,
    val completionRequiered: Int
)
