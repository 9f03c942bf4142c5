/*
 * A closed set of two actions: a banner flow carrying a URL, or the regular flow.
 */
package com.valrelor.android.v3.features.main.connections

sealed class PickConnectionAction {
    data class LaunchBannerFlow(val url: String) : PickConnectionAction()
    object LaunchRegularFlow : PickConnectionAction()
}
