/*
 * Adapts a Kotlin Function1 that yields a Boolean into an RxJava Predicate.
 */
package com.valrelor.android.viewmodels.review;

import io.reactivex.functions.Predicate;

final class FunctionPredicate implements Predicate {
    private final kotlin.jvm.functions.Function1 function;

    FunctionPredicate(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        Object invoke = this.function.invoke(t);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        // A null result has already thrown above; a result that is not a Boolean fails this cast
        // with ClassCastException.
        return ((Boolean) invoke).booleanValue();
    }
}
