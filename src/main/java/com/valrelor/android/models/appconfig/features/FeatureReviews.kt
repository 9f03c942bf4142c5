/*
 * Review feature switches, overall plus tab, in-chat and in-match, all default to false.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureReviews(
        override val isEnable: Boolean = false,
        val isTabEnable: Boolean = false,
        val isInChatEnable: Boolean = false,
        val isInMatchEnable: Boolean = false
) : Feature()
