/*
 * Dagger module with per-event preferences: two unlock flags, one last-opened time, two display
 * counters and eight call-to-action state strings. Each binding is a singleton over the same
 * SharedPreferences and is told apart only by its qualifier annotation. Adding one therefore needs
 * a new qualifier, a new key and a provider here. Reusing a qualifier with the same return type
 * gives Dagger a duplicate binding.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_ADD_PICTURES_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_CURATED_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_DISCOUNT_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_EMAIL_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_INSTANT_MATCH_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_LOVE_EXPERIMENT
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_RATE_MORE_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_CA_SUBSCRIPTION_TRIAL_STATE
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_RATE_PROFILE_TUTO_COUNT
import com.valrelor.android.libs.preferences.SharedPreferenceKey.DISPLAY_SUBSCRIPTION_TRIAL_COUNT
import com.valrelor.android.libs.preferences.SharedPreferenceKey.FEATURE_GET_ANOTHER_MATCH_UNLOCK
import com.valrelor.android.libs.preferences.SharedPreferenceKey.FEATURE_PICK_TOMORROW_UNLOCK
import com.valrelor.android.libs.preferences.SharedPreferenceKey.LAST_OPEN_RATE_THE_APP_DIALOG
import com.valrelor.android.libs.preferences.qualifiers.CallToActionAddPicturesStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionCuratedStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionDiscountStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionEmailStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionInstantMatchStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionLoveExperimentStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionRateMoreStatePreference
import com.valrelor.android.libs.preferences.qualifiers.CallToActionSubscriptionTrialStatePreference
import com.valrelor.android.libs.preferences.qualifiers.DisplayRateProfileTutoCountPreference
import com.valrelor.android.libs.preferences.qualifiers.DisplaySubscriptionTrialCountPreference
import com.valrelor.android.libs.preferences.qualifiers.FeatureGetAnotherMatchUnlockPreference
import com.valrelor.android.libs.preferences.qualifiers.FeaturePickTomorrowUnlockPreference
import com.valrelor.android.libs.preferences.qualifiers.LastOpenRateTheAppDialogPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventPreferenceModule {

    /**
     * Boolean flag whose stored key string matches its constant name.
     */
    @Provides
    @Singleton
    @FeaturePickTomorrowUnlockPreference
    fun provideFeaturePickTomorrowUnlockPreference(sharedPreferences: SharedPreferences): BooleanPreferenceType =
            BooleanPreference(sharedPreferences, FEATURE_PICK_TOMORROW_UNLOCK)

    /**
     * Second unlock flag under its own key, so setting one unlock never changes the other.
     */
    @Provides
    @Singleton
    @FeatureGetAnotherMatchUnlockPreference
    fun provideFeatureGetAnotherMatchUnlockPreference(sharedPreferences: SharedPreferences): BooleanPreferenceType =
            BooleanPreference(sharedPreferences, FEATURE_GET_ANOTHER_MATCH_UNLOCK)

    /**
     * Uses the LongPreference default of 0, so get() returns 0 until the first set. Callers can
     * use isSet to tell a never-opened dialog from a stored zero.
     */
    @Provides
    @Singleton
    @LastOpenRateTheAppDialogPreference
    fun provideLastOpenRateTheAppDialogPreference(sharedPreferences: SharedPreferences): LongPreferenceType =
            LongPreference(sharedPreferences, LAST_OPEN_RATE_THE_APP_DIALOG)

    /**
     * Int counter kept in SharedPreferences, so its value outlasts an app restart.
     */
    @Provides
    @Singleton
    @DisplaySubscriptionTrialCountPreference
    fun provideDisplaySubscriptionTrialCountPreference(sharedPreferences: SharedPreferences): IntPreferenceType =
            IntPreference(sharedPreferences, DISPLAY_SUBSCRIPTION_TRIAL_COUNT)

    /**
     * Separate counter for the rate profile tutorial, sharing the storage but not the key with the
     * trial counter.
     */
    @Provides
    @Singleton
    @DisplayRateProfileTutoCountPreference
    fun provideDisplayRateProfileTutoCountPreference(sharedPreferences: SharedPreferences): IntPreferenceType =
            IntPreference(sharedPreferences, DISPLAY_RATE_PROFILE_TUTO_COUNT)

    /**
     * Binds a string state, not an int, despite Count in the method name. Dagger ignores provider
     * method names, so injection sites select this binding only by the qualifier and
     * StringPreferenceType.
     */
    @Provides
    @Singleton
    @CallToActionSubscriptionTrialStatePreference
    fun provideDisplayCASubscriptionTrialCountPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
        StringPreference(sharedPreferences, DISPLAY_CA_SUBSCRIPTION_TRIAL_STATE)


    /**
     * The instant match provider follows the same pattern: Count in the name, a string state in
     * the binding.
     */
    @Provides
    @Singleton
    @CallToActionInstantMatchStatePreference
    fun provideDisplayCAInstantMatchCountPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_INSTANT_MATCH_STATE)

    /**
     * Its key lacks the _STATE suffix of the other call-to-action keys. The stored name is that
     * string exactly as written.
     */
    @Provides
    @Singleton
    @CallToActionLoveExperimentStatePreference
    fun provideCallToActionLoveExperimentStatePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_LOVE_EXPERIMENT)

    /**
     * The remaining call-to-action states follow one rule: one qualifier, one distinct key, one
     * singleton StringPreference, so no state overwrites another.
     */
    @Provides
    @Singleton
    @CallToActionEmailStatePreference
    fun provideCallToActionEmailStatePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_EMAIL_STATE)

    @Provides
    @Singleton
    @CallToActionDiscountStatePreference
    fun provideCallToActionDiscountStatePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_DISCOUNT_STATE)

    @Provides
    @Singleton
    @CallToActionRateMoreStatePreference
    fun provideCallToActionRateMoreStatePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_RATE_MORE_STATE)

    @Provides
    @Singleton
    @CallToActionAddPicturesStatePreference
    fun provideCallToActionAddPicturesStatePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_ADD_PICTURES_STATE)

    @Provides
    @Singleton
    @CallToActionCuratedStatePreference
    fun provideCallToActionCuratedStatePreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, DISPLAY_CA_CURATED_STATE)
}
