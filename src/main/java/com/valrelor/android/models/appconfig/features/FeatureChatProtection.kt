/*
 * Wraps a single isEnable flag for Feature, false unless a value is supplied.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureChatProtection(
    override val isEnable: Boolean = false
) : Feature() {
}
