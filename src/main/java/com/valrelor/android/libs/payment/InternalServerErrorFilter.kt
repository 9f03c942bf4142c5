/*
 * Passes an ErrorEnvelope only when isInternalServerError is true; NotInternalServerErrorFilter is
 * its exact inverse.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

import io.reactivex.functions.Predicate

internal object InternalServerErrorFilter : Predicate<ErrorEnvelope> {
    override fun test(it: ErrorEnvelope) = it.isInternalServerError
}
