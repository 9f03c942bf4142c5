/*
 * Streams for a curated incentive dialog: dismissal emits a Boolean, while the button click emits
 * an Irrelevant signal.
 */
package com.valrelor.android.viewmodels.misc.outputs

import com.valrelor.android.libs.rx.Irrelevant

import io.reactivex.rxjava3.core.Observable

interface CuratedIncentiveDialogViewModelOutputs {

    fun onDialogDisappeared(): Observable<Boolean>

    fun onButtonClicked(): Observable<Irrelevant>
}
