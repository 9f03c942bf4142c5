/*
 * Dagger module for the current user's stored data: user, access token and token provider as
 * strings, and the VIP flag as a boolean. Each binding is a singleton selected by its qualifier
 * annotation, so an unqualified StringPreferenceType request matches none of them.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences
import com.valrelor.android.libs.preferences.SharedPreferenceKey.ACCESS_TOKEN
import com.valrelor.android.libs.preferences.SharedPreferenceKey.TOKEN_PROVIDER
import com.valrelor.android.libs.preferences.SharedPreferenceKey.USER
import com.valrelor.android.libs.preferences.SharedPreferenceKey.VIP
import com.valrelor.android.libs.preferences.qualifiers.AccessTokenPreference
import com.valrelor.android.libs.preferences.qualifiers.TokenProviderPreference
import com.valrelor.android.libs.preferences.qualifiers.UserPreference
import com.valrelor.android.libs.preferences.qualifiers.VipPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserMePreferenceModule {

    @Provides
    @Singleton
    @UserPreference
    fun provideUserPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, USER)

    @Provides
    @Singleton
    @AccessTokenPreference
    fun provideAccessTokenPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, ACCESS_TOKEN)

    @Provides
    @Singleton
    @TokenProviderPreference
    fun provideTokenProviderPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, TOKEN_PROVIDER)

    @Provides
    @Singleton
    @VipPreference
    fun provideVipPreference(sharedPreferences: SharedPreferences): BooleanPreferenceType =
            BooleanPreference(sharedPreferences, VIP)
}
