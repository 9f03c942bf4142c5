/*
 * Declares what the rest of the app reads from the current app configuration, so callers depend on
 * this contract rather than on how the config is stored. Lookup tables come back as
 * String-to-String HashMaps, and one refresh call replaces the whole config.
 */
package com.valrelor.android.libs

import com.valrelor.android.models.appconfig.AppConfig
import com.valrelor.android.models.appconfig.Features
import com.valrelor.android.models.appconfig.HobbiesGroups
import com.valrelor.android.models.appconfig.MessageExtra
import com.valrelor.android.models.appconfig.TemporaryProfileOption

abstract class CurrentAppConfigType {
    /**
     * In CurrentAppConfig, this persists the new config before it becomes the one every getter
     * reads.
     */
    abstract fun refresh(freshAppConfig: AppConfig)

    abstract fun features(): Features

    abstract fun messageExtras(): List<MessageExtra>

    abstract fun ethnicities(): HashMap<String, String>

    abstract fun religions(): HashMap<String, String>

    abstract fun languages(): HashMap<String, String>

    abstract fun schools(): HashMap<String, String>

    abstract fun reportReasons(): HashMap<String, String>

    abstract fun disableReasons(): HashMap<String, String>

    abstract fun politics(): HashMap<String, String>

    abstract fun kids(): HashMap<String, String>

    abstract fun drinking(): HashMap<String, String>

    abstract fun smoking(): HashMap<String, String>

    abstract fun hobbies(): HashMap<String, String>

    abstract fun prompts(): HashMap<String, String>

    abstract fun hobbiesGroups(): HobbiesGroups

    /**
     * Only the Google key may be null; supportApiKey and pictureBaseUrl are non-null.
     */
    abstract fun googleApiKey(): String?

    abstract fun limitMaxPictures(): Int

    abstract fun minPicturesMan(): Int

    abstract fun minPicturesWoman(): Int

    abstract fun minAndroidVersionBeforeUpdate(): Int

    abstract fun supportApiKey(): String

    abstract fun pictureBaseUrl(): String

    abstract fun temporaryProfilesOptions(): List<TemporaryProfileOption>
}
