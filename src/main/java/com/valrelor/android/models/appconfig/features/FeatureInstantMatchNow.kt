/*
 * Feature whose isEnable and showAnimation default false and standardTextButton defaults true.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureInstantMatchNow(
    override val isEnable: Boolean = false,
    val showAnimation: Boolean = false,
    val standardTextButton: Boolean = true
) : Feature()
