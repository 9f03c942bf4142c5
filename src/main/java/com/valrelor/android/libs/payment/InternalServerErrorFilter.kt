package com.valrelor.android.libs.payment

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

import io.reactivex.c.k

/**
 * Passes only envelopes flagged as internal server errors; pairs with
 * NotInternalServerErrorFilter.
 */
internal object InternalServerErrorFilter : k<ErrorEnvelope> {
    override fun test(it: ErrorEnvelope) = it.isInternalServerError
}
