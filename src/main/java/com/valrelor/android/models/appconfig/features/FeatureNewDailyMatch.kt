/*
 * Plain class, not a Feature, holding one enabled flag defaulting false.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureNewDailyMatch(
    val enabled: Boolean = false
)
