/*
 * Configuration for the real life crush feature, holding only an enable switch that defaults off.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureRealLifeCrush(
    override val isEnable: Boolean = false
) : Feature()
