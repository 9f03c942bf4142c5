/*
 * Wraps the given Function1 so RxJava can call it as a side-effect step, handing each accepted
 * item to the function once.
 */
package com.valrelor.android.viewmodels.profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to an RxJava consumer; the function's result is thrown away.
 */
final class PickLocationConsumerAdapter implements Consumer {
    private final Function1 function;

    /**
     * No null check, so a null function fails at the first accept.
     */
    PickLocationConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Object result = this.function.invoke(o);
        // The function must return a non-null value, even though the consumer ignores it.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
