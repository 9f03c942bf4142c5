/*
 * Presents EventUIPredicate.isDiscoverRating as a one-argument Kotlin function over
 * InAppPaymentUIEvent that yields a boolean, for use through FunctionPredicate. The
 * EventUIPredicate passed in is kept as the receiver. The metadata members describe
 * isDiscoverRating for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.review;

import com.valrelor.android.libs.predicates.EventUIPredicate;
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DiscoverRatingPredicate extends FunctionReference implements Function1 {
    DiscoverRatingPredicate(EventUIPredicate eventUIPredicate) {
        super(1, eventUIPredicate);
    }

    @Override
    public final String getName() {
        return "isDiscoverRating";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EventUIPredicate.class);
    }

    @Override
    public final String getSignature() {
        return "isDiscoverRating(Lcom/valrelor/android/libs/rx/bus/events/InAppPaymentUIEvent;)Z";
    }

    @Override
    public final Object invoke(Object o) {
        // The boolean result is boxed to Boolean here, and FunctionPredicate unboxes it again.
        return invoke((InAppPaymentUIEvent) o);
    }

    public final boolean invoke(InAppPaymentUIEvent inAppPaymentUIEvent) {
        Intrinsics.checkParameterIsNotNull(inAppPaymentUIEvent, "p1");
        // isDiscoverRating is called statically, so the stored receiver has no effect on the
        // answer.
        return EventUIPredicate.isDiscoverRating(inAppPaymentUIEvent);
    }
}
