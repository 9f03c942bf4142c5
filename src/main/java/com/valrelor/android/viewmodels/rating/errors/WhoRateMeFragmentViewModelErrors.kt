package com.valrelor.android.viewmodels.rating.errors

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for errors that can occur on the [WhoRateMeFragmentViewModel].
 */
interface WhoRateMeFragmentViewModelErrors {
    /**
     * Emits the error envelope when loading the list of users who rated me fails.
     */
    fun fetchUserRateMeListError(): Observable<ErrorEnvelope>
}
