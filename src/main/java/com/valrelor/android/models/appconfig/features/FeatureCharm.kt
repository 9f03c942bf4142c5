/*
 * Holds one enabled flag, false by default, and does not extend Feature.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureCharm(
    val enabled: Boolean = false,
)
