/*
 * Pairs a UserMe with gender, age and location click callbacks, each doing nothing unless
 * supplied.
 */
package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.UserMe

data class SectionUserProfileInfos(
    val userMe: UserMe,
    val genderClick : () -> Unit = {},
    val ageClick : () -> Unit = {},
    val locationClick : () -> Unit = {}
)
