/*
 * Feature subtype holding just isEnable, which overrides Feature's and defaults false.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureFacebookLike(
        override val isEnable: Boolean = false
): Feature()
