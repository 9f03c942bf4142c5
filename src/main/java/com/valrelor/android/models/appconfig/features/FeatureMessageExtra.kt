/*
 * Feature with isEnable and isCharmEnable, both false unless set.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureMessageExtra(
        override val isEnable: Boolean = false,
        val isCharmEnable: Boolean = false
) : Feature()
