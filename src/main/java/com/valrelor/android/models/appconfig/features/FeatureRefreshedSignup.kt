/*
 * Signup settings kept as plain strings and a list, read through helper checks that match exact
 * text against the mandatory steps, the paywall mode and the targeted gender.
 */
package com.valrelor.android.models.appconfig.features

import com.valrelor.android.models.enums.Gender

data class FeatureRefreshedSignup(
    override val isEnable: Boolean = false,
    val mandatorySteps: List<String> = emptyList(),
    val nbRequiredPictures: Int = 1,
    val videoOnFirstScreen: Boolean = false,
    val paywall: String = "disabled", // can be, disabled, before_match, after_match
    val paywallEnabledFor: String = "m" // can be m, w, b
) : Feature() {
    /**
     * The match is case-sensitive, and an empty mandatorySteps list makes every hasStep check
     * false.
     */
    fun hasStepEmail() = mandatorySteps.contains("email")
    fun hasStepHobbies() = mandatorySteps.contains("hobbies")
    fun hasStepTravels() = mandatorySteps.contains("travels")
    fun hasStepCookies() = mandatorySteps.contains("cookies")
    /**
     * Any other paywall value, including disabled, makes both paywall checks false.
     */
    fun paywallBeforeMatch() = paywall == "before_match"
    fun paywallAfterMatch() = paywall == "after_match"
    /**
     * Returns true only when the tag is m or w and paywallEnabledFor equals that tag or b. For
     * example, tag w with setting m gives false.
     */
    fun paywallEnabledForUser(gender: Gender): Boolean {
        when {
            gender.tag == "m" && paywallEnabledFor == "m" -> return true
            gender.tag == "m" && paywallEnabledFor == "b" -> return true
            gender.tag == "w" && paywallEnabledFor == "w" -> return true
            gender.tag == "w" && paywallEnabledFor == "b" -> return true
        }
        return false
    }
}
