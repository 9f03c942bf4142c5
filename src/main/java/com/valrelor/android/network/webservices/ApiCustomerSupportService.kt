/*
 * Retrofit contract for the support API. Wrapping the result in Response delivers non-2xx replies
 * as items rather than errors, so status checks happen downstream.
 */
package com.valrelor.android.network.webservices

import com.valrelor.android.network.webservices.jsonmodels.EmptyEnvelope
import com.valrelor.android.network.webservices.jsonmodels.customersupport.CustomerSupportEnvelope
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiCustomerSupportService {

    @POST("tickets")
    fun sendTicket(@Body ticket: CustomerSupportEnvelope): Observable<Response<EmptyEnvelope>>

}
