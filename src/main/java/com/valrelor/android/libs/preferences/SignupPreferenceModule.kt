/*
 * Dagger module with four app-wide string preferences for sign-up state, each under its own key
 * and qualifier. As singletons, every injection of the same qualifier within a component gets the
 * same instance over the shared SharedPreferences. A value set through one injection site is
 * therefore read back through another.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences
import com.valrelor.android.libs.preferences.SharedPreferenceKey.PHONE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.SIGN_UP_FACEBOOK_INFOS
import com.valrelor.android.libs.preferences.SharedPreferenceKey.SIGN_UP_FLOW
import com.valrelor.android.libs.preferences.SharedPreferenceKey.SIGN_UP_ID
import com.valrelor.android.libs.preferences.qualifiers.PhonePreference
import com.valrelor.android.libs.preferences.qualifiers.SignupFacebookInfosPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupFlowPreference
import com.valrelor.android.libs.preferences.qualifiers.SignupIdPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SignupPreferenceModule {
    @Provides
    @Singleton
    @SignupIdPreference
    fun provideSignupIdPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, SIGN_UP_ID)

    @Provides
    @Singleton
    @SignupFlowPreference
    fun provideSignupFlowPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, SIGN_UP_FLOW)

    @Provides
    @Singleton
    @PhonePreference
    fun providePhonePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, PHONE)

    /**
     * The method name differs from its qualifier and key. Dagger resolves by return type and
     * qualifier, so renaming the method changes nothing at injection sites.
     */
    @Provides
    @Singleton
    @SignupFacebookInfosPreference
    fun provideFacebookInfosPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, SIGN_UP_FACEBOOK_INFOS)
}
