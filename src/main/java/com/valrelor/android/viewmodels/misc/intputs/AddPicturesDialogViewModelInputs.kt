/*
 * Events an add-pictures dialog view model receives: dialog dismissal and button click.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface AddPicturesDialogViewModelInputs {
    fun onDialogDisappear()

    fun onClickButton()
}
