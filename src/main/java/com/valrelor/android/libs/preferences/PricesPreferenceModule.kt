/*
 * Dagger module with one app-wide string preference under the prices key, injected where
 * @PricesPreference qualifies a StringPreferenceType.
 */
package com.valrelor.android.libs.preferences

import android.content.SharedPreferences
import com.valrelor.android.libs.preferences.SharedPreferenceKey.PRICES
import com.valrelor.android.libs.preferences.qualifiers.PricesPreference
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PricesPreferenceModule {
    @Provides
    @Singleton
    @PricesPreference
    fun providePricesPreference(sharedPreferences: SharedPreferences): StringPreferenceType =
            StringPreference(sharedPreferences, PRICES)
}
