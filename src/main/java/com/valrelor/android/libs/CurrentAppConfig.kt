/*
 * Keeps the app configuration in memory and mirrors it as JSON in a string preference through
 * Moshi. Construction loads the stored JSON, if any, and refresh writes the new config to the
 * preference before swapping it in, so later readers and the next start see the same data. Until
 * either happens, a default AppConfig is served. The map getters return fresh HashMap copies, so
 * callers can change them without touching the held config.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.preferences.StringPreferenceType
import com.valrelor.android.libs.preferences.qualifiers.AppConfigPreference
import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.models.appconfig.HobbiesGroups
import com.squareup.moshi.Moshi

class CurrentAppConfig(private val moshi: Moshi, @AppConfigPreference private val appConfigPreference: StringPreferenceType) : CurrentAppConfigType() {

    /**
     * Declared before the init block so its default is assigned first; moved below it, this line
     * would overwrite the loaded config.
     */
    private var mAppConfig = AppConfig()

    override fun refresh(freshAppConfig: AppConfig) {
        OLog.d("CurrentAppConfig", "/data: $freshAppConfig")
        val config = moshi.adapter(AppConfig::class.java).toJson(freshAppConfig)
        appConfigPreference.set(config)
        mAppConfig = freshAppConfig
    }

    init {
        val config = appConfigPreference.get()
        if (config != null) {
            // Missing JSON, or JSON that parses to null, leaves the default config in place.
            moshi.adapter(AppConfig::class.java).fromJson(config)?.let {
                mAppConfig = it
            }
        }
    }

    override fun features() = mAppConfig.features

    override fun messageExtras() = mAppConfig.messageExtras

    /**
     * Builds a new map on each call, and the other map getters work the same way.
     */
    override fun ethnicities() = HashMap(mAppConfig.ethnicities)

    override fun religions() = HashMap(mAppConfig.religions)

    override fun languages() = HashMap(mAppConfig.languages)

    override fun schools() = HashMap(mAppConfig.schools)

    override fun reportReasons() = HashMap(mAppConfig.reportReasons)

    override fun disableReasons() = HashMap(mAppConfig.disableReasons)

    override fun politics() = HashMap(mAppConfig.politics)

    override fun kids() = HashMap(mAppConfig.kids)

    override fun drinking() = HashMap(mAppConfig.drinking)

    override fun smoking() = HashMap(mAppConfig.smoking)

    override fun hobbies() = HashMap(mAppConfig.hobbies)

    override fun prompts() = HashMap(mAppConfig.prompts)

    override fun hobbiesGroups(): HobbiesGroups {
        // Requires hobbiesGroups to be set, as both reads assert non-null; the result is a new
        // HobbiesGroups wrapping the held categories and groups.
        val categories = mAppConfig.hobbiesGroups!!.categories
        val groups = mAppConfig.hobbiesGroups!!.groups

        return HobbiesGroups(categories, groups)
    }

    override fun googleApiKey() = mAppConfig.googleApiKey

    override fun limitMaxPictures() = mAppConfig.limitMaxPictures

    override fun minPicturesMan() = mAppConfig.minPicturesMan

    override fun minPicturesWoman() = mAppConfig.minPicturesWoman

    override fun minAndroidVersionBeforeUpdate() = mAppConfig.minAndroidVersionBeforeUpdate

    override fun supportApiKey() = mAppConfig.supportApiKey

    override fun pictureBaseUrl() = mAppConfig.pictureBaseUrl

    override fun temporaryProfilesOptions() = mAppConfig.temporaryProfileOptions

}
