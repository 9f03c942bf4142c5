/*
 * Signal streams the RateTheAppRocket dialog view model exposes for the rate click and for closing
 * the dialog.
 */
package com.valrelor.android.viewmodels.misc.outputs

import com.valrelor.android.libs.rx.Irrelevant

import io.reactivex.rxjava3.core.Observable

interface RateTheAppRocketDialogViewModelOutputs {
    fun onRateOurAppClicked(): Observable<Irrelevant>

    fun closeDialog(): Observable<Irrelevant>
}
