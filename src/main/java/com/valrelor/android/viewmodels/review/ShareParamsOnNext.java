/*
 * Binds PublishSubject.onNext, on the subject passed in, as a one-argument Kotlin function over a
 * Pair of strings. Through FunctionConsumer, it pushes each share URL and message pair to the
 * ask-your-friends output. The metadata members describe the bound onNext for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.review;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Pair;
import kotlin.Unit;

final class ShareParamsOnNext extends FunctionReference implements Function1 {
    ShareParamsOnNext(io.reactivex.subjects.PublishSubject subject) {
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
        // The raw cast accepts any Pair; Unit is returned for FunctionConsumer's not-null check.
        invoke((Pair) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Pair<String, String> shareParams) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(shareParams, "p1");
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(shareParams);
    }
}
