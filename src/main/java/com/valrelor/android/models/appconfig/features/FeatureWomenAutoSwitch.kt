/*
 * Feature whose only setting is the isEnable flag, defaulting to off.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureWomenAutoSwitch(override val isEnable: Boolean = false) : Feature()
