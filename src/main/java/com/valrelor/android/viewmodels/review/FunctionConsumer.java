/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each value goes to the function, and the
 * function's result is dropped.
 */
package com.valrelor.android.viewmodels.review;

import io.reactivex.functions.Consumer;

final class FunctionConsumer implements Consumer {
    private final kotlin.jvm.functions.Function1 function;

    FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // A null result throws here, which is why the wrapped functions return Unit.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
