package com.valrelor.android.models.appconfig.features

/**
 * Models associated with enabled and disabled features
 */
data class FeatureVouchers(override val isEnable: Boolean = false) : Feature()
