/*
 * Wraps a PublishSubject: a sent event reaches only observers subscribed at that moment, and
 * nothing is replayed later.
 */
package com.valrelor.android.libs.rx.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxBus<T : Any> {

    private val bus = PublishSubject.create<T>()

    fun send(event: T) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<T> = bus

    fun hasObservers() = bus.hasObservers()
}
