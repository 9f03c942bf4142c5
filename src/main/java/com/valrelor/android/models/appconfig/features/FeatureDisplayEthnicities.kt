/*
 * One boolean Feature toggle, false unless a value is passed in.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureDisplayEthnicities(
    override val isEnable: Boolean = false
) : Feature() {
}
