/*
 * Defines the closed set of one-off events the login-method view model sends to its screen:
 * Facebook success, account reactivated, or Facebook error.
 */
package com.valrelor.android.v3.features.signup.login

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

sealed class ChooseLoginMethodActions {
    data class FaceBookLoginSuccess(val featureNewOnboarding: Boolean) : ChooseLoginMethodActions()
    object ShowDialogAccountReactivated : ChooseLoginMethodActions()
    data class FacebookLoginError(val errorEnvelope: ErrorEnvelope) : ChooseLoginMethodActions()
}
