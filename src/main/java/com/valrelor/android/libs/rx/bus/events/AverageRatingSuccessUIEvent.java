/*
 * Immutable event holding a non-null Reviews value; as an InAppPaymentUIEvent it can go anywhere
 * that type is accepted.
 */
package com.valrelor.android.libs.rx.bus.events;

import com.valrelor.android.models.match.Reviews;

import kotlin.jvm.internal.Intrinsics;

public final class AverageRatingSuccessUIEvent implements InAppPaymentUIEvent {

    private final Reviews reviews;

    public AverageRatingSuccessUIEvent(Reviews reviews) {
        Intrinsics.checkParameterIsNotNull(reviews, "reviews");
        this.reviews = reviews;
    }

    public final Reviews getReviews() {
        return reviews;
    }
}
