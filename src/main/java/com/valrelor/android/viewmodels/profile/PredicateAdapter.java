/*
 * Lets a Kotlin Function1 that returns a Boolean act as an RxJava Predicate in filter operators.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements Predicate {
    private final Function1 function;

    PredicateAdapter(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        // A null result fails the check below, and a non-Boolean result fails the cast.
        Object result = function.invoke(value);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return (Boolean) result;
    }
}
