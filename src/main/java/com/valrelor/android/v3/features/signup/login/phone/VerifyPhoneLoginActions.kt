/*
 * Commands the phone-code screen reacts to: finish verification, show a reactivation dialog,
 * toggle its two buttons, or start the resend countdown.
 */
package com.valrelor.android.v3.features.signup.login.phone

sealed class VerifyPhoneLoginActions {
    object VerificationSuccess : VerifyPhoneLoginActions()
    object ShowDialogAccountReactivated : VerifyPhoneLoginActions()
    data class EnableNextButton(val enable: Boolean) : VerifyPhoneLoginActions()
    data class EnableResendCodeButton(val enable: Boolean) : VerifyPhoneLoginActions()
    data class StartCountDown(val phone: String) : VerifyPhoneLoginActions()
}
