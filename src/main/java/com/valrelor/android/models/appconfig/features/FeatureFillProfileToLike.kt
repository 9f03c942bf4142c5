/*
 * Unlike most siblings it doesn't extend Feature; isEnable defaults false, gender null, lists
 * empty.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureFillProfileToLike(
    val isEnable: Boolean = false,
    val gender: String? = null,
    val fillProfile: List<Int> = listOf(),
    val fillHobbies: List<Int> = listOf(),
    val fillTravels: List<Int> = listOf()
)
