/*
 * Holds who-liked-me flags, all defaulting to false, without extending Feature.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureWhoLikedMe(val enabled: Boolean = false, val freeAccessForWomen: Boolean = false, val hideNames: Boolean = false)
