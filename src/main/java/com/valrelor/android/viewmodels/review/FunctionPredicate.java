package com.valrelor.android.viewmodels.review;

import io.reactivex.c.k;

/**
 * Lets a Kotlin function act as an Rx filter.
 */
final class FunctionPredicate implements k {
    private final kotlin.c.a.b_2 function;

    FunctionPredicate(kotlin.c.a.b_2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        Object invoke = this.function.invoke(t);
        kotlin.c.b.h.a(invoke, "invoke(...)");
        // The function must return a Boolean. Any other type makes this cast throw.
        return ((Boolean) invoke).booleanValue();
    }
}
