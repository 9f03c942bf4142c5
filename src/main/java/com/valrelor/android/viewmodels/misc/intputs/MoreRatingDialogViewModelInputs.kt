/*
 * Events a more-rating dialog view model receives: dialog dismissal and button click.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface MoreRatingDialogViewModelInputs {
    fun onDialogDisappear()

    fun onClickButton()
}
