/*
 * Streams an add-pictures dialog view model exposes; dismissal and button click each emit a bare
 * Irrelevant signal.
 */
package com.valrelor.android.viewmodels.misc.outputs

import com.valrelor.android.libs.rx.Irrelevant

import io.reactivex.rxjava3.core.Observable

interface AddPicturesDialogViewModelOutputs {
    fun onDialogDisappeared(): Observable<Irrelevant>

    fun onButtonClicked(): Observable<Irrelevant>
}
