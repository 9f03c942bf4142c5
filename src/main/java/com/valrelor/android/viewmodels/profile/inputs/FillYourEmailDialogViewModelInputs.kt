package com.valrelor.android.viewmodels.profile.inputs

/**
 * Events the dialog pushes into the view model.
 */
interface FillYourEmailDialogViewModelInputs {

    /** Call with the email the user entered.  */
    fun email(email: String)

    /** Call when user taps the update button.  */
    fun onClickButtonUpdate()
}
