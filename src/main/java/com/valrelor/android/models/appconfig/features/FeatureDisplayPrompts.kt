/*
 * Feature subtype whose only setting, isEnable, overrides Feature's and defaults false.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureDisplayPrompts (
    override val isEnable: Boolean = false
): Feature()
