/*
 * Dagger module with one app-wide string preference under the app_config key, qualified by
 * @AppConfigPreference and built on the injected SharedPreferences.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences
import com.valrelor.android.libs.preferences.SharedPreferenceKey.APP_CONFIG
import com.valrelor.android.libs.preferences.qualifiers.AppConfigPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppConfigPreferenceModule {
    @Provides
    @Singleton
    @AppConfigPreference
    fun provideAppConfigPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, APP_CONFIG)
}
