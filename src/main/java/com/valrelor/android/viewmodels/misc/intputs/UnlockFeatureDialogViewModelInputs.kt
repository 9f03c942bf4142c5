/*
 * Events for an unlock-feature dialog: a views-ready signal, four clicks for unlock or profile
 * actions, and dismissal.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface UnlockFeatureDialogViewModelInputs {

    fun couldInitViews()

    fun onClickOkGetAnotherMatchUnlock()

    fun onClickOkPickTomorrowUnlock()

    fun onClickUpdateProfileDetails()

    fun onClickUpdateProfileDescription()

    fun onDialogDisappear()

}
