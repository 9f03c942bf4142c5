/*
 * Error contract: a view model streams ErrorEnvelope values from its match-now users fetch.
 */
package com.valrelor.android.viewmodels.match.errors

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

import io.reactivex.rxjava3.core.Observable

interface GetAnotherMatchNowViewModelErrors {
    fun fetchMatchNowUsersError(): Observable<ErrorEnvelope>
}
