/*
 * Commands for the phone verification screen: the two Enable variants carry an on/off flag and
 * StartCountDown carries the phone number.
 */
package com.valrelor.android.v3.features.signup.signup.phone

sealed class VerifyPhoneSignupActions {
    data class EnableNextButton(val enable: Boolean) : VerifyPhoneSignupActions()
    data class EnableResendCodeButton(val enable: Boolean) : VerifyPhoneSignupActions()
    data class StartCountDown(val phone: String) : VerifyPhoneSignupActions()
    object VerificationSuccessFB : VerifyPhoneSignupActions()
}
