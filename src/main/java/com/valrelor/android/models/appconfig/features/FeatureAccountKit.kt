/*
 * Configuration for the Account Kit feature: an enable switch plus a blacklist of strings.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureAccountKit(
    override val isEnable: Boolean = false,
    val blacklist: List<String> = emptyList()
) : Feature()
