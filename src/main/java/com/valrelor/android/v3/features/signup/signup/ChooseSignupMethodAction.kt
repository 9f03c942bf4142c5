/*
 * Closed set of five actions, so a when over it can be exhaustive: two enable flags, a Facebook
 * login result, and two singletons.
 */
package com.valrelor.android.v3.features.signup.signup

sealed class ChooseSignupMethodAction {

    data class EnableButton(val enabled: Boolean) : ChooseSignupMethodAction()

    data class ConsentEnabled(val enabled: Boolean) : ChooseSignupMethodAction()

    data class FaceBookLoginSuccess(val featureNewOnboarding: Boolean) : ChooseSignupMethodAction()

    object ShowDialogAccountReactivated : ChooseSignupMethodAction()

    object FacebookClicked : ChooseSignupMethodAction()
}
