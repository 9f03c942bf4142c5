package com.valrelor.android.models.appconfig.features

/**
 * Stays disabled unless the config explicitly sets isEnable to true.
 */
data class FeatureChatProtection(
    private val isEnable: Boolean = false
) : Feature() {
    override fun isEnable() = isEnable
}
