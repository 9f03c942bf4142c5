/*
 * Commands the view model emits for the fragment to carry out.
 */
package com.valrelor.android.v3.features.signup.signup.location

sealed class SignupLocationAction {
    object MyLocationClicked : SignupLocationAction()
    object FromMapClicked : SignupLocationAction()
}
