/*
 * Actions for the phone-number login screen: show an example number pair, toggle the next button,
 * or enable the next field.
 */
package com.valrelor.android.v3.features.signup.login.phone

sealed class PhoneNumberLoginActions {
    data class ShowNumberExample(val number: Pair<String, String>) : PhoneNumberLoginActions()
    data class EnableNextButton(val enable: Boolean) : PhoneNumberLoginActions()
    object EnableNextField : PhoneNumberLoginActions()
}
