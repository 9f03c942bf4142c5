/*
 * Pairs the user with hobby and travel maps, plus callbacks that do nothing by default.
 */
package com.valrelor.android.v3.ui.recycler.item

import com.valrelor.android.models.UserMe

data class SectionUserHobbiesTravel(
    val userMe: UserMe,
    val allHobies: Map<String, String>,
    val allTravels: Map<String, String>,
    val openTravels: () -> Unit = {},
    val openHobbies: () -> Unit = {}
)
