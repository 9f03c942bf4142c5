/*
 * Forwards every Prices value it accepts into the given PublishSubject, so current subscribers of
 * that subject receive it.
 */
package com.valrelor.android.libs.payment

import com.valrelor.android.models.Prices

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

internal class PricesSubjectPusher(private val subject: PublishSubject<Prices>) : Consumer<Prices> {
    override fun accept(prices: Prices) = subject.onNext(prices)
}
