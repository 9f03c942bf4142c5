package com.valrelor.android.viewmodels.review;

import com.valrelor.android.models.UserMeReviews;

import kotlin.c.a.b_2;
import kotlin.c.b.g;
import kotlin.c.b.h;
import kotlin.e.d;
import kotlin.m;

/**
 * Pushes each reviews value into the shared subject, which feeds both the card list and the share
 * flow.
 */
final class ReviewsOnNext extends g implements b_2 {
    ReviewsOnNext(io.reactivex.h.b_2 subject) {
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final d getOwner() {
        return kotlin.c.b.m.a(io.reactivex.h.b_2.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final Object invoke(Object o) {
        invoke((UserMeReviews) o);
        return m.a;
    }

    public final void invoke(UserMeReviews userMeReviews) {
        // Fails on null before onNext, because the subject does not accept null.
        h.b(userMeReviews, "p1");
        ((io.reactivex.h.b_2) this.receiver).onNext(userMeReviews);
    }
}
