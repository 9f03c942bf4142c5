package com.valrelor.android.libs.payment

import com.valrelor.android.models.Prices

import io.reactivex.c.e
import io.reactivex.h.b_2

/**
 * Forwards each Prices value to the subject, so its subscribers see every update.
 */
internal class PricesSubjectPusher(private val subject: b_2<Prices>) : e<Prices> {
    override fun accept(prices: Prices) = subject.onNext(prices)
}
