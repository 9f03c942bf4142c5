package com.valrelor.android.viewmodels.review;

import com.valrelor.android.models.UserMe;

import kotlin.c.b.k;
import kotlin.c.b.m;
import kotlin.e.d;
import kotlin.e.g;

/**
 * A property reference to UserMe.getReviews. The single INSTANCE is shared, as it holds no state.
 */
final class UserMeReviewsGetter extends k {
    public static final g INSTANCE = new UserMeReviewsGetter();

    UserMeReviewsGetter() {
    }

    @Override
    public final Object get(Object obj) {
        // A null returned here would reach the map step in the stream.
        return ((UserMe) obj).getReviews();
    }

    @Override
    public final String getName() {
        return "reviews";
    }

    @Override
    public final d getOwner() {
        return m.a(UserMe.class);
    }

    @Override
    public final String getSignature() {
        return "getReviews()Lcom/valrelor/android/models/UserMeReviews;";
    }
}
