package com.valrelor.android.models.appconfig.features

/**
 * Off by default; the private flag is readable only through isEnable.
 */
data class FeatureDeleteAccount(
    private val isEnable: Boolean = false
) : Feature() {
    override fun isEnable() = isEnable
}
