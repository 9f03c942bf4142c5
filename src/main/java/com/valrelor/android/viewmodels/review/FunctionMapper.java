/*
 * Adapts a Kotlin Function1 into an RxJava Function for map steps, returning the function's result
 * unchanged.
 */
package com.valrelor.android.viewmodels.review;

import io.reactivex.functions.Function;

final class FunctionMapper implements Function {
    private final kotlin.jvm.functions.Function1 function;

    FunctionMapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
