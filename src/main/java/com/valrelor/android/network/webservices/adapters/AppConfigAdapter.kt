/*
 * Turns a decoded AppConfigEnvelope into the app's AppConfig model. fromJson first runs a chain of
 * checks that throws on the first empty list, null field or zero count. It catches and logs that
 * error and carries on, so a config that fails a check is still built. The message extras,
 * features and temporary profile options are converted by their own adapters, and the other fields
 * are copied across in constructor order.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.libs.OLog
import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.network.webservices.jsonmodels.data.AppConfigEnvelope

import kotlin.jvm.JvmStatic

object AppConfigAdapter {

    /**
     * Returns an AppConfig even when a check fails. The nullable supportKey and baseUrl fall back
     * to empty strings, so the model receives non-null values.
     */
    @JvmStatic
    fun fromJson(appConfigEnvelope: AppConfigEnvelope): AppConfig {
        try {
            checkBackOfficeResultEnvelope(appConfigEnvelope)
        } catch (e: RuntimeException) {
            OLog.e(e)
        }

        // MessageExtrasAdapter and FeaturesAdapter read the whole envelope, while
        // TemporaryProfileOptionsAdapter gets only its own list.
        val messageExtrasCopy = MessageExtrasAdapter.fromJson(appConfigEnvelope)
        val featuresCopy = FeaturesAdapter.fromJson(appConfigEnvelope)
        val temporaryProfileOptionsCopy = TemporaryProfileOptionsAdapter.fromJson(appConfigEnvelope.temporaryProfileOptions)

        // Arguments are positional, so their order must match AppConfig's constructor. Note that
        // hobbiesGroups comes after prompts, not next to hobbies.
        return AppConfig(appConfigEnvelope.ethnicities,
            appConfigEnvelope.religions,
            appConfigEnvelope.languages,
            appConfigEnvelope.schools,
            appConfigEnvelope.reportReasons,
            appConfigEnvelope.disableReasons,
            appConfigEnvelope.politics,
            appConfigEnvelope.kids,
            appConfigEnvelope.drinking,
            appConfigEnvelope.smoking,
            appConfigEnvelope.hobbies,
            appConfigEnvelope.prompts,
            appConfigEnvelope.hobbiesGroups,
            appConfigEnvelope.hash,
            appConfigEnvelope.limitPictures,
            appConfigEnvelope.minPicturesMan,
            appConfigEnvelope.minPicturesWoman,
            appConfigEnvelope.androidVersion,
            appConfigEnvelope.supportKey ?: "",
            appConfigEnvelope.baseUrl ?: "",
            messageExtrasCopy,
            featuresCopy,
            temporaryProfileOptionsCopy
        )
    }

    /**
     * Checks run in a fixed order, and the first failure throws, so at most one message is logged
     * per call. For example, empty ethnicities together with a null hash report only "ethnicities
     * empty". limitPictures is not checked, and the count checks refuse only exactly 0.
     */
    private fun checkBackOfficeResultEnvelope(appConfigEnvelope: AppConfigEnvelope) {
        if (appConfigEnvelope.ethnicities.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: /data -> ethnicities empty")
        }
        if (appConfigEnvelope.religions.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: /data -> religions empty")
        }
        if (appConfigEnvelope.languages.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: /data -> languages empty")
        }
        if (appConfigEnvelope.schools.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: /data -> schools empty")
        }
        if (appConfigEnvelope.reportReasons.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: /data -> report_reasons empty")
        }
        if (appConfigEnvelope.disableReasons.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: /data -> disable_reasons empty")
        }
        if (appConfigEnvelope.politics.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: config -> politics empty")
        }
        if (appConfigEnvelope.kids.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: config -> kids empty")
        }
        if (appConfigEnvelope.drinking.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: config -> drinking empty")
        }
        if (appConfigEnvelope.hobbies.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: config -> hobbies empty")
        }
        if (appConfigEnvelope.prompts.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: config -> prompts empty")
        }
        if (appConfigEnvelope.smoking.isEmpty()) {
            throw java.lang.RuntimeException("Parsing: config -> smoking empty")
        }
        if (appConfigEnvelope.hash == null) {
            throw java.lang.RuntimeException("Parsing: config -> hash null")
        }
        if (appConfigEnvelope.minPicturesMan == 0) {
            throw java.lang.RuntimeException("Parsing: config -> min_pictures_m 0")
        }
        if (appConfigEnvelope.minPicturesWoman == 0) {
            throw java.lang.RuntimeException("Parsing: config -> min_pictures_w 0")
        }
        if (appConfigEnvelope.androidVersion == 0) {
            throw java.lang.RuntimeException("Parsing: config -> android_version 0")
        }
        if (appConfigEnvelope.supportKey == null) {
            throw java.lang.RuntimeException("Parsing: config -> support_key null")
        }
        if (appConfigEnvelope.baseUrl == null) {
            throw java.lang.RuntimeException("Parsing: config -> base_url null")
        }
        if (appConfigEnvelope.hobbiesGroups == null) {
            throw java.lang.RuntimeException("Parsing: config -> hobbies_group null")
        }
    }
}
