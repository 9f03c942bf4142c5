/*
 * Wraps the given Function1 so RxJava can call it as a mapping step.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument function to an RxJava function, returning its result unchanged.
 */
final class PickLocationFunctionAdapter implements Function {
    private final Function1 function;

    PickLocationFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // No null check on the result, so a null from the function reaches RxJava unchanged.
        return this.function.invoke(o);
    }
}
