/*
 * Settings for a new history feature, where every switch defaults to off.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureNewHistory(
    override val isEnable: Boolean = false,
    val isInstantMatchEnabled: Boolean = false,
    val isWhoRatedMeEnabled: Boolean = false
) : Feature()
