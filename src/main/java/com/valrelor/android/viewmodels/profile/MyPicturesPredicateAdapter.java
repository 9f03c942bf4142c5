/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate, using its Boolean result to keep
 * or drop each item.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MyPicturesPredicateAdapter implements Predicate {
    private final Function1 function;

    MyPicturesPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Object result = this.function.invoke(obj);
        // A null result throws here, before the unboxing below.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // The cast and auto-unboxing throw ClassCastException for a non-Boolean result and
        // NullPointerException for null.
        return (Boolean) result;
    }
}
