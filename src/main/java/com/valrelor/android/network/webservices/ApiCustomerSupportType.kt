/*
 * Contract for sending support tickets; it exposes only the envelope stream, without Retrofit's
 * Response wrapper.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.models.settings.Ticket
import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope
import io.reactivex.rxjava3.core.Observable

interface ApiCustomerSupportType {

    fun sendTicket(ticket: Ticket): Observable<EmptyEnvelope>

}
