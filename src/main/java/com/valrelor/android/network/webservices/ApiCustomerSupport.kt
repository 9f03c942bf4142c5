/*
 * Sends support tickets. A Ticket is converted, together with the app's PackageInfo, into a
 * request envelope and posted through the Retrofit service. The raw response then passes through
 * the shared API error operator before it reaches subscribers.
 */
package com.valrelor.android.network.webservices

import android.content.pm.PackageInfo
import com.valrelor.android.libs.rx.operators.ApiErrorOperator
import com.valrelor.android.libs.rx.operators.Operators
import com.valrelor.android.models.settings.Ticket
import com.valrelor.android.network.webservices.adapters.CustomerSupportAdapter
import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiCustomerSupport(
    private val service: ApiCustomerSupportService,
    private val packageInfo: PackageInfo,
    private val moshi: Moshi
) : ApiCustomerSupportType {

    /**
     * This is a cold stream: nothing is sent until subscription, and subscribeOn moves that
     * subscription onto the IO scheduler. The lift step turns Response<EmptyEnvelope> into
     * EmptyEnvelope.
     */
    override fun sendTicket(ticket: Ticket): Observable<EmptyEnvelope> =
        service.sendTicket(CustomerSupportAdapter.toData(ticket, packageInfo))
            .lift(apiErrorOperator())
            .subscribeOn(Schedulers.io())

    /**
     * Create an operator to use after a network request to check for error status code(s).
     * @return api error operator (see [Operators.apiError]).
     */
    private fun <T : Any> apiErrorOperator(): ApiErrorOperator<T> {
        return Operators.apiError(moshi)
    }

}
