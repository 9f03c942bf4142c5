package com.valrelor.android.viewmodels.rating.outputs

import com.valrelor.android.libs.rx.Irrelevant
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for outputs of the [WhoRateMeViewModel].
 */
interface WhoRateMeViewModelOutputs {
    /**
     * finish ends the screen, while back handles the toolbar back action.
     */
    fun finish(): Observable<Irrelevant>
    fun back(): Observable<Irrelevant>
}
