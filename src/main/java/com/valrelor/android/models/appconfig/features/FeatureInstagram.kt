/*
 * Configuration for the Instagram feature, which is enabled by default while its connect button
 * flag defaults off.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureInstagram(
    override val isEnable: Boolean = true,
    val isButtonConnectEnable: Boolean = false
) : Feature()
