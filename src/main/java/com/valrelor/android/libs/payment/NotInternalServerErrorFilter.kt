package com.valrelor.android.libs.payment

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

import io.reactivex.c.k

/**
 * Inverse of InternalServerErrorFilter, so each envelope passes exactly one of the two.
 */
internal object NotInternalServerErrorFilter : k<ErrorEnvelope> {
    override fun test(it: ErrorEnvelope) = !it.isInternalServerError
}
