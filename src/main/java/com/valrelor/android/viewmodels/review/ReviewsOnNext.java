/*
 * Binds PublishSubject.onNext, on the subject passed in, as a one-argument Kotlin function over
 * UserMeReviews. Through FunctionConsumer, it re-emits each fetched reviews value on the view
 * model's private relay. The name, owner and signature members describe that bound onNext for
 * Kotlin reflection.
 */
package com.valrelor.android.viewmodels.review;

import com.valrelor.android.models.UserMeReviews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class ReviewsOnNext extends FunctionReference implements Function1 {
    ReviewsOnNext(io.reactivex.subjects.PublishSubject subject) {
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.reactivex.subjects.PublishSubject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public final Object invoke(Object o) {
        // Returning Unit rather than null keeps FunctionConsumer's not-null check from throwing.
        invoke((UserMeReviews) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UserMeReviews userMeReviews) {
        // A null reviews value throws here, so relay readers never receive null.
        Intrinsics.checkParameterIsNotNull(userMeReviews, "p1");
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(userMeReviews);
    }
}
