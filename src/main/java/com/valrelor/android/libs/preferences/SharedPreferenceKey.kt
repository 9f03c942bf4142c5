/*
 * Holds the names under which the preference modules store values in SharedPreferences.
 */
package com.valrelor.android.libs.preferences

object SharedPreferenceKey {
    /**
     * These values are persisted names. Changing one leaves data written under the old name
     * unread, and two constants with equal values would share one stored value.
     */
    const val SIGN_UP_ID = "signup_id"
    const val VIP = "vip"
    const val ACCESS_TOKEN = "access_token"
    const val USER = "user"
    const val PHONE = "phone"
    const val SIGN_UP_FLOW = "signup_flow"
    const val TOKEN_PROVIDER = "token_provider"
    const val SIGN_UP_FACEBOOK_INFOS = "facebook_infos"
    const val APP_CONFIG = "app_config"
    const val PRICES = "prices"
    /**
     * From here on the stored strings are upper case, matching their constant names. The stored
     * key is exactly the value, case included.
     */
    const val FEATURE_PICK_TOMORROW_UNLOCK = "FEATURE_PICK_TOMORROW_UNLOCK"
    const val FEATURE_GET_ANOTHER_MATCH_UNLOCK = "FEATURE_GET_ANOTHER_MATCH_UNLOCK"
    const val LAST_OPEN_RATE_THE_APP_DIALOG = "LAST_OPEN_RATE_THE_APP_DIALOG"
    const val LAST_OPEN_WARNING_EMAIL_DIALOG = "LAST_OPEN_WARNING_EMAIL_DIALOG"
    const val DISPLAY_SUBSCRIPTION_TRIAL_COUNT = "DISPLAY_SUBSCRIPTION_TRIAL_COUNT"
    const val DISPLAY_RATE_PROFILE_TUTO_COUNT = "DISPLAY_RATE_PROFILE_TUTO_COUNT"
    const val DISPLAY_CA_SUBSCRIPTION_TRIAL_STATE = "DISPLAY_CA_SUBSCRIPTION_TRIAL_STATE"
    const val DISPLAY_CA_INSTANT_MATCH_STATE = "DISPLAY_CA_INSTANT_MATCH_STATE"
    const val DISPLAY_CA_LOVE_EXPERIMENT = "DISPLAY_CA_LOVE_EXPERIMENT"
    const val DISPLAY_CA_EMAIL_STATE = "DISPLAY_CA_EMAIL_STATE"
    const val DISPLAY_CA_DISCOUNT_STATE = "DISPLAY_CA_DISCOUNT_STATE"
    const val DISPLAY_CA_RATE_MORE_STATE = "DISPLAY_CA_RATE_MORE_STATE"
    const val DISPLAY_CA_ADD_PICTURES_STATE = "DISPLAY_CA_ADD_PICTURES_STATE"
    const val DISPLAY_CA_CURATED_STATE = "DISPLAY_CA_CURATED_STATE"
}
