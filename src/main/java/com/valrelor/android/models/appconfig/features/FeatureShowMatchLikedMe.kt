/*
 * Carries one on/off flag, false by default, overriding Feature's isEnable.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureShowMatchLikedMe(
    override val isEnable: Boolean = false
) : Feature() {
}
