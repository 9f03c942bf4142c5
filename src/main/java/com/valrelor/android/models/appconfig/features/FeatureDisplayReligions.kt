/*
 * Same shape as FeatureDisplayPrompts: a Feature whose isEnable defaults false.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureDisplayReligions(
        override val isEnable: Boolean = false
) : Feature()
