/*
 * Exposes UserMe's reviews as one shared Kotlin property reference, INSTANCE. FunctionMapper uses
 * it to map each fetched UserMe to its UserMeReviews. get casts its argument to UserMe, so any
 * other input fails with ClassCastException.
 */
package com.valrelor.android.viewmodels.review;

import com.valrelor.android.models.UserMe;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class UserMeReviewsGetter extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UserMeReviewsGetter();

    UserMeReviewsGetter() {
    }

    @Override
    public final Object get(Object obj) {
        return ((UserMe) obj).getReviews();
    }

    @Override
    public final String getName() {
        return "reviews";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserMe.class);
    }

    @Override
    public final String getSignature() {
        return "getReviews()Lcom/valrelor/android/models/UserMeReviews;";
    }
}
