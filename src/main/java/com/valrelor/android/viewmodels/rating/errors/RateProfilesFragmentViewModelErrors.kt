package com.valrelor.android.viewmodels.rating.errors

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for errors that can occur on the [RateProfilesFragmentViewModel].
 */
interface RateProfilesFragmentViewModelErrors {
    /**
     * Emits the error envelope from a failed API call, so the fragment can show its message.
     */
    fun displayApiErrorMessage(): Observable<ErrorEnvelope>
}
