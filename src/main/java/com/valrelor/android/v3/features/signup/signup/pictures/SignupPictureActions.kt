/*
 * The one-shot actions that the picture signup view model emits to its screen.
 */
package com.valrelor.android.v3.features.signup.signup.pictures

sealed class SignupPictureActions {
    data class RequieredPictures(val requiered: Int) : SignupPictureActions()
    data class fbTokenResult(val token: String) : SignupPictureActions()
}
