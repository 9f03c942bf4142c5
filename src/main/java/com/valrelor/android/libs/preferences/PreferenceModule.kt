/*
 * Groups the five preference modules, so a component installs all their bindings by including this
 * one.
 */
package com.valrelor.android.libs.preferences

import dagger.Module

@Module(
    includes = arrayOf(
        UserMePreferenceModule::class,
        SignupPreferenceModule::class,
        AppConfigPreferenceModule::class,
        PricesPreferenceModule::class,
        EventPreferenceModule::class)
)
class PreferenceModule
