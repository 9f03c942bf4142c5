/*
 * Events the RateTheAppRocket dialog receives: rate, later, pass clicks and dismissal.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface RateTheAppRocketDialogViewModelInputs {
    fun onRateTheAppClicked()

    fun onRateTheAppLaterClicked()

    fun onRateTheAppPassedClicked()

    fun onDialogDisappear()
}
