/*
 * Closed set of UI commands that the phone signup view model emits for the fragment to render.
 */
package com.valrelor.android.v3.features.signup.signup.phone

sealed class PhoneNumberSignupActions {
    data class ShowNumberExample(val number: Pair<String, String>) : PhoneNumberSignupActions()
    object EnableNextField : PhoneNumberSignupActions()
    data class EnableNextButton(val enable: Boolean) : PhoneNumberSignupActions()
}
