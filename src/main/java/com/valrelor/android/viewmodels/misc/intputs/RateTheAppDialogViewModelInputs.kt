/*
 * Events a rate-the-app dialog receives: rate, later, pass clicks and dismissal.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface RateTheAppDialogViewModelInputs {
    fun onRateTheAppClicked()

    fun onRateTheAppLaterClicked()

    fun onRateTheAppPassedClicked()

    fun onDialogDisappear()
}
