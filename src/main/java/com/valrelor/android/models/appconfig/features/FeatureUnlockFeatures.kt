package com.valrelor.android.models.appconfig.features

/**
 * Extends Feature with unlock settings: 120 minutes (two hours) and two mandatory items by
 * default.
 */
data class FeatureUnlockFeatures(
    override val isEnable: Boolean = false,
    val autoUnlockInMinutes: Int = 120,
    val numberItemsMandatory: Int = 2,
    val isFillYourProfileDialogEnable: Boolean = false
) : Feature() {
}
