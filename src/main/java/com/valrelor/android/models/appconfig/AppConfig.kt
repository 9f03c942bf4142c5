/*
 * Holds one immutable bundle of app settings: string-to-string tables for profile choices and
 * report or disable reasons, picture-count limits, keys, a picture base URL, feature flags and
 * extra option lists.
 */
package com.valrelor.android.models.appconfig

/**
 * Every parameter has a default, so AppConfig() gives empty maps and lists, at most 7 pictures
 * with at least 1 for either gender, and a zero minimum Android version; hobbiesGroups may be null
 * but defaults to a non-null empty instance.
 */
data class AppConfig(
    val ethnicities: Map<String, String> = emptyMap(),
    val religions: Map<String, String> = emptyMap(),
    val languages: Map<String, String> = emptyMap(),
    val schools: Map<String, String> = emptyMap(),
    val reportReasons: Map<String, String> = emptyMap(),
    val disableReasons: Map<String, String> = emptyMap(),
    val politics: Map<String, String> = emptyMap(),
    val kids: Map<String, String> = emptyMap(),
    val drinking: Map<String, String> = emptyMap(),
    val smoking: Map<String, String> = emptyMap(),
    val hobbies: Map<String, String> = emptyMap(),
    val prompts: Map<String, String> = emptyMap(),
    val hobbiesGroups: HobbiesGroups? = HobbiesGroups(emptyMap(), emptyMap()),
    val googleApiKey: String? = null,
    val limitMaxPictures: Int = 7,
    val minPicturesMan: Int = 1,
    val minPicturesWoman: Int = 1,
    val minAndroidVersionBeforeUpdate: Int = 0,
    val supportApiKey: String = "",
    val pictureBaseUrl: String = "",
    val messageExtras: List<MessageExtra> = emptyList(),
    val features: Features = Features(),
    val temporaryProfileOptions: List<TemporaryProfileOption> = emptyList()
)
