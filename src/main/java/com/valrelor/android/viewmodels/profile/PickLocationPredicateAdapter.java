/*
 * Wraps the given Function1 so RxJava can use it as a filter, keeping an item when the function
 * returns true.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to an RxJava predicate.
 */
final class PickLocationPredicateAdapter implements Predicate {
    private final Function1 function;

    /**
     * No null check, so a null function fails on the first test.
     */
    PickLocationPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        Object result = this.function.invoke(o);
        // A null result is rejected here, before the Boolean unboxing below.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // The function must return a Boolean, or this cast throws.
        return ((Boolean)result).booleanValue();
    }
}
