/*
 * Names sign-in providers and parses a flow string into one of them.
 */
package com.valrelor.android.models.enums

enum class SignInType(val provider: String) {
    SIGN_IN_PHONE("phone"),
    SIGN_IN_FACEBOOK("facebook"),
    SIGN_IN_FIREBASE("firebase"),
    SIGN_IN_DEEP_LINK("link"),
    SIGN_IN_UNKNOWN("unknown");

    companion object {
        /**
         * Only "phone" and "fb" are recognized; null or any other value gives SIGN_IN_UNKNOWN.
         */
        @JvmStatic
        fun fromFlow(flow: String?) = when (flow) {
            "phone" -> SIGN_IN_PHONE
            "fb" -> SIGN_IN_FACEBOOK
            else -> SIGN_IN_UNKNOWN
        }
    }
}
