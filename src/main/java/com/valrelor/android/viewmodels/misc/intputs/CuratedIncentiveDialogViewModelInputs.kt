/*
 * Events a curated incentive dialog view model receives: dismissal and button click.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface CuratedIncentiveDialogViewModelInputs {

    fun onDialogDisappear()

    fun onClickButton()

}
