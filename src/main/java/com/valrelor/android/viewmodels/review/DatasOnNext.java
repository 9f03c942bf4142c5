/*
 * Adapts PublishSubject.onNext, bound to the subject passed in, into a one-argument Kotlin
 * function over a List. FunctionConsumer uses it to push each built screen-item list into that
 * subject. The metadata members name the bound onNext for Kotlin reflection.
 */
package com.valrelor.android.viewmodels.review;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class DatasOnNext extends FunctionReference implements Function1 {
    DatasOnNext(io.reactivex.subjects.PublishSubject subject) {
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
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        // A null list throws here instead of being emitted, so datas() observers never receive
        // null.
        Intrinsics.checkParameterIsNotNull(list, "p1");
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(list);
    }
}
