/*
 * Passes only envelopes whose isInternalServerError is false; together with
 * InternalServerErrorFilter each envelope matches exactly one.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope

import io.reactivex.functions.Predicate

internal object NotInternalServerErrorFilter : Predicate<ErrorEnvelope> {
    override fun test(it: ErrorEnvelope) = !it.isInternalServerError
}
