/*
 * Holds video-call settings as a Feature; every field defaults to off, zero or empty, so a bare
 * instance stays disabled.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureVideoCalls(
    override val isEnable: Boolean = false,
    val messagesToActivate: Int = 0,
    val largeButton: Boolean = false,
    val intro: Boolean = false,
    val emojisEnabled: Boolean = false,
    val questionsEnabled: Boolean = false,
    val discoverEnabled: Boolean = false,
    val emojis: List<String> = listOf()
) : Feature()
