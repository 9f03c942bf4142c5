package com.valrelor.android.viewmodels.review;

import com.valrelor.android.libs.predicates.EventUIPredicate;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.c.b.m;
import kotlin.e.d;

/**
 * A function form of EventUIPredicate.isDiscoverRating. It returns a boxed Boolean so that
 * FunctionPredicate can unbox it.
 */
final class DiscoverRatingPredicate extends g implements b_2 {
    DiscoverRatingPredicate(EventUIPredicate eventUIPredicate) {
        super(1, eventUIPredicate);
    }

    @Override
    public final String getName() {
        return "isDiscoverRating";
    }

    @Override
    public final d getOwner() {
        return m.a(EventUIPredicate.class);
    }

    @Override
    public final String getSignature() {
        return "isDiscoverRating(Lcom/valrelor/android/libs/rx/bus/events/InAppPaymentUIEvent;)Z";
    }

    @Override
    public final Object invoke(Object o) {
        return invoke((InAppPaymentUIEvent) o);
    }

    public final boolean invoke(InAppPaymentUIEvent inAppPaymentUIEvent) {
        // A null event fails here before the predicate is ever asked.
        h.b(inAppPaymentUIEvent, "p1");
        return EventUIPredicate.isDiscoverRating(inAppPaymentUIEvent);
    }
}
